package com.evrirel.sepatransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * Field names follow ISO 20022 payment information tags; every value is a string.
 */
public class PmtInf {
    public String PmtInfId;
    public String CtrlSum;
    public String NbOfTxs;
    public String PmtTpInf;
    public String ReqdExctnDt;
    public String Dbtr;
    public String DbtrAcct;
    public String DbtrAgt;
    public String PmtMtd;
    public List<CdtTrfTxInf> CdtTrfTxInfList = new ArrayList<>();
}
