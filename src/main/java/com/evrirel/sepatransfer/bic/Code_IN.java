package com.evrirel.sepatransfer.bic;

/**
 * Code-to-bank-name table using the same "#CODE>NAME#" layout and lookup as the other Code_
 * classes; it holds a few well-known institutions only.
 */
public class Code_IN
    {
    public String CODES="#SBININBB>STATE BANK OF INDIA#HDFCINBB>HDFC BANK LIMITED#ICICINBB>ICICI BANK LIMITED#RBISINBB>RESERVE BANK OF INDIA#UTIBINBB>AXIS BANK LIMITED#PUNBINBB>PUNJAB NATIONAL BANK#";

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
