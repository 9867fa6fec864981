package com.evrirel.sepatransfer.bic;

/**
 * Code-to-bank-name table using the same "#CODE>NAME#" layout and lookup as the other Code_
 * classes; it holds a few well-known institutions only.
 */
public class Code_DE
    {
    public String CODES="#DEUTDEFF>DEUTSCHE BANK AG#COBADEFF>COMMERZBANK AG#MARKDEFF>DEUTSCHE BUNDESBANK#GENODEFF>DZ BANK AG#BYLADEMM>BAYERISCHE LANDESBANK#HYVEDEMM>UNICREDIT BANK AG (HYPOVEREINSBANK)#INGDDEFF>ING-DIBA AG#PBNKDEFF>DEUTSCHE POSTBANK AG#";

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
