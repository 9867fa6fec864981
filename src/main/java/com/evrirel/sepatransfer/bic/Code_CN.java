package com.evrirel.sepatransfer.bic;

/**
 * Code-to-bank-name table using the same "#CODE>NAME#" layout and lookup as the other Code_
 * classes; it holds a few well-known institutions only.
 */
public class Code_CN
    {
    public String CODES="#BKCHCNBJ>BANK OF CHINA#ICBKCNBJ>INDUSTRIAL AND COMMERCIAL BANK OF CHINA#PCBCCNBJ>CHINA CONSTRUCTION BANK CORPORATION#ABOCCNBJ>AGRICULTURAL BANK OF CHINA#COMMCNSH>BANK OF COMMUNICATIONS#CMBCCNBS>CHINA MERCHANTS BANK#PBOCCNBJ>PEOPLE'S BANK OF CHINA#";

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
