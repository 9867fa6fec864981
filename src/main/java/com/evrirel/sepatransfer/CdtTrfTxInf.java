/*
 * Plain holder of six public String fields, read and set directly, with no logic.
 */
package com.evrirel.sepatransfer;

public class CdtTrfTxInf {
    public String PmtId;
    public String Amt;
    public String CdtrAgt;
    public String Cdtr;
    public String CdtrAcct;
    public String Purp;
}
