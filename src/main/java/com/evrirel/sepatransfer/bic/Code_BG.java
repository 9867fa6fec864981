/*
 * Looks up the bank name for a BIC whose country part is BG in one delimited text table kept in a
 * public string field. getBQ is the only reader: it finds the BIC in the table, then returns the
 * text from the next '>' up to the following '#'.
 */
package com.evrirel.sepatransfer.bic;

/**
 * Holds no state besides the table field, which is public and not final, so a caller could replace
 * it before calling getBQ.
 */
public class Code_BG {

    // entries of the form "#BIC>BANK NAME", closed by a final "#"
    public String CODES =
            "#BUINBGSF>ALLIANZ BANK BULGARIA AD" +
            "#CRBABGSF>ALPHA BANK-BULGARIA BRANCH" +
            "#BSBGBGSFIOP>BANKSERVICE AD" +
            "#BSBGBGSF>BANKSERVICE AD" +
            "#BNPABGSX>BNP PARIBAS S.A.-SOFIA BRANCH" +
            "#NASBBGSF>BULGARIAN DEVELOPMENT BANK (FORMERLY ENCOURAGEMENT BANK)" +
            "#BNBGBGSF>BULGARIAN NATIONAL BANK" +
            "#BNBGBGSD>BULGARIAN NATIONAL BANK â?? BGN" +
            "#BGUSBGSF>BULGARIAN-AMERICAN CREDIT BANK" +
            "#CECBBGSF>CENTRAL COOPERATIVE BANK PLC" +
            "#CEDPBGSF>CENTRAL DEPOSITORY AD" +
            "#BUIBBGSF>CIBANK JSC" +
            "#CITIBGSFTRD>CITIBANK EUROPE PLC" +
            "#CITIBGSF>CITIBANK EUROPE PLC" +
            "#KORPBGSF>CORPORATE COMMERCIAL BANK AD" +
            "#BINVBGSF>CREDIT AGRICOLE BULGARIA EAD" +
            "#DEMIBGSF>D COMMERCE BANK AD" +
            "#STSABGSF>DSK BANK (FORMERLY STATE SAVINGS BANK)" +
            "#BPBIBGSFSEC>EUROBANK BULGARIA AD" +
            "#BPBIBGSFISD>EUROBANK BULGARIA AD" +
            "#BPBIBGSF>EUROBANK BULGARIA AD" +
            "#EUFCBGSF>EURO-FINANCE LTD" +
            "#FINVBGSF>FIRST INVESTMENT BANK AD" +
            "#INGBBGSF>ING BANK N.V. SOFIA BRANCH" +
            "#INTFBGSF>INTERCARD FINANCE AD" +
            "#IABGBGSF>INTERNATIONAL ASSET BANK AD" +
            "#IORTBGSF>INVESTBANK PLC" +
            "#ISBKBGSF>ISBANK AG SOFIA BRANCH" +
            "#SOMBBGSF>MUNICIPAL BANK PLC" +
            "#PIRBBGSF>PIRAEUS BANK BULGARIA AD" +
            "#PRCBBGSF>PROCREDIT BANK (BULGARIA) EAD" +
            "#RZBBBGSF>RAIFFEISENBANK (BULGARIA) EAD" +
            "#TTBBBG22CUS>SOCIETE GENERALE EXPRESSBANK" +
            "#TTBBBG22>SOCIETE GENERALE EXPRESSBANK" +
            "#TCZBBGSF>T.C. ZIRAAT BANKASI â?? SOFIA BRANCH" +
            "#TBIBBGSF>TBI BANK EAD" +
            "#TEXIBGSF>TEXIM BANK AD" +
            "#CREXBGSF>TOKUDA BANK AD" +
            "#UNCRBGSF720>UNICREDIT BULBANK AD" +
            "#UNCRBGSF031>UNICREDIT BULBANK AD" +
            "#UNCRBGSF426>UNICREDIT BULBANK AD" +
            "#UNCRBGSF>UNICREDIT BULBANK AD" +
            "#UNCRBGSF081>UNICREDIT BULBANK AD" +
            "#UNCRBGSF733>UNICREDIT BULBANK AD" +
            "#CBUNBGSF>UNIONBANK EAD" +
            "#UBBSBGSF>UNITED BULGARIAN BANK" + "#";

    /**
     * get the bank description corresponding to the BIC
     * @param bic the bic code to search after
     * @return the bank description corresponding
     */
    public String getBQ(String bic) {
        // Reads the field once, so all three searches below work on the same string.
        String CODES = this.CODES;
        // This is a plain substring search where the first match wins. An eight-character BIC
        // listed after a longer code with the same prefix resolves to that earlier entry, which
        // here has the same name: BSBGBGSF hits BSBGBGSFIOP.
        int pos = CODES.indexOf(bic);
        // A miss gives -1 and an empty bic matches at 0, so both return the empty string. A real
        // code is found at 1 or later because each entry starts after a '#'.
        if (pos > 0) {

            int pos0 = CODES.indexOf(">", pos);
            int pos1 = CODES.indexOf("#", pos0);
            // The start index is the '>' itself, so it is kept in the result. For BUINBGSF, pos is
            // 1, pos0 is 9, pos1 is 34 and the result is ">ALLIANZ BANK BULGARIA AD".
            return CODES.substring(pos0, pos1);
        }

        return "";
    }

}
