/*
 * Mutable holder for one transfer read from a parsed file, with every field kept as text.
 */
package com.evrirel.sepatransfer;

public class TransferLine {
  public String amount;
  public String beneficiaryName;
  public String iban;
  public String bic;
  public String reason;
}
