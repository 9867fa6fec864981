package com.evrirel.sepatransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * One parsed payment block (PmtInf) and its transfer lines. Every value is kept as a string.
 */
public class PaymentInfo {
  public String messageId;
  public String totalAmount;
  public String nbOfTxs;
  public String executionDate;
  public String debtorName;
  public String debtorIban;
  public String debtorBic;
  public List<TransferLine> transfers = new ArrayList<TransferLine>();
}
