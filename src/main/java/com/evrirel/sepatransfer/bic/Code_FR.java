package com.evrirel.sepatransfer.bic;

/**
 * Code-to-bank-name table using the same "#CODE>NAME#" layout and lookup as the other Code_
 * classes; it holds a few well-known institutions only.
 */
public class Code_FR
    {
    public String CODES="#BNPAFRPP>BNP PARIBAS#SOGEFRPP>SOCIETE GENERALE#AGRIFRPP>CREDIT AGRICOLE S.A.#CRLYFRPP>LE CREDIT LYONNAIS#BDFEFRPP>BANQUE DE FRANCE#PSSTFRPP>LA BANQUE POSTALE#CMCIFRPP>CREDIT INDUSTRIEL ET COMMERCIAL - CIC#CEPAFRPP>CAISSE D'EPARGNE#";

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
