package com.evrirel.sepatransfer.bic;

/**
 * Code-to-bank-name table using the same "#CODE>NAME#" layout and lookup as the other Code_
 * classes; it holds a few well-known institutions only.
 */
public class Code_GB
    {
    public String CODES="#BARCGB22>BARCLAYS BANK PLC#NWBKGB2L>NATIONAL WESTMINSTER BANK PLC#HBUKGB4B>HSBC UK BANK PLC#MIDLGB22>HSBC BANK PLC#LOYDGB2L>LLOYDS BANK PLC#BKENGB2L>BANK OF ENGLAND#RBOSGB2L>ROYAL BANK OF SCOTLAND PLC#";

    public String getBQ(String BIC)
        {
        int s=CODES.indexOf(BIC);
        int b,e;
        if(s>0)
            {
            b=CODES.indexOf(">",s);
            e=CODES.indexOf("#",b);
            return CODES.substring(b,e);
            }
        return "";
        }
    }
