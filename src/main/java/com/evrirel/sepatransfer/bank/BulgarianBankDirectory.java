/*
 * Maps Bulgarian BIC codes to institution names by substring search over one '#'-delimited string,
 * with no index or map. Each call scans the string from the start, and that string is the only
 * state.
 */
package com.evrirel.sepatransfer.bank;

/**
 * The field is public and not final, so reassigning or editing bankData changes what findBankName
 * returns. Lookups rely on the leading '#' and on a '#' after every name.
 */
public class BulgarianBankDirectory {
    // Entries of the form "BIC>BANK NAME", each closed by '#'
    public String bankData = "#BUINBGSF>ALLIANZ BANK BULGARIA AD#" +
            "CRBABGSF>ALPHA BANK-BULGARIA BRANCH#" +
            "BSBGBGSFIOP>BANKSERVICE AD#" +
            "BSBGBGSF>BANKSERVICE AD#" +
            "BNPABGSX>BNP PARIBAS S.A.-SOFIA BRANCH#" +
            "NASBBGSF>BULGARIAN DEVELOPMENT BANK (FORMERLY ENCOURAGEMENT BANK)#" +
            "BNBGBGSF>BULGARIAN NATIONAL BANK#" +
            "BNBGBGSD>BULGARIAN NATIONAL BANK \u00e2?? BGN#" +
            "BGUSBGSF>BULGARIAN-AMERICAN CREDIT BANK#" +
            "CECBBGSF>CENTRAL COOPERATIVE BANK PLC#" +
            "CEDPBGSF>CENTRAL DEPOSITORY AD#" +
            "BUIBBGSF>CIBANK JSC#" +
            "CITIBGSFTRD>CITIBANK EUROPE PLC#" +
            "CITIBGSF>CITIBANK EUROPE PLC#" +
            "KORPBGSF>CORPORATE COMMERCIAL BANK AD#" +
            "BINVBGSF>CREDIT AGRICOLE BULGARIA EAD#" +
            "DEMIBGSF>D COMMERCE BANK AD#" +
            "STSABGSF>DSK BANK (FORMERLY STATE SAVINGS BANK)#" +
            "BPBIBGSFSEC>EUROBANK BULGARIA AD#" +
            "BPBIBGSFISD>EUROBANK BULGARIA AD#" +
            "BPBIBGSF>EUROBANK BULGARIA AD#" +
            "EUFCBGSF>EURO-FINANCE LTD#" +
            "FINVBGSF>FIRST INVESTMENT BANK AD#" +
            "INGBBGSF>ING BANK N.V. SOFIA BRANCH#" +
            "INTFBGSF>INTERCARD FINANCE AD#" +
            "IABGBGSF>INTERNATIONAL ASSET BANK AD#" +
            "IORTBGSF>INVESTBANK PLC#" +
            "ISBKBGSF>ISBANK AG SOFIA BRANCH#" +
            "SOMBBGSF>MUNICIPAL BANK PLC#" +
            "PIRBBGSF>PIRAEUS BANK BULGARIA AD#" +
            "PRCBBGSF>PROCREDIT BANK (BULGARIA) EAD#" +
            "RZBBBGSF>RAIFFEISENBANK (BULGARIA) EAD#" +
            "TTBBBG22CUS>SOCIETE GENERALE EXPRESSBANK#" +
            "TTBBBG22>SOCIETE GENERALE EXPRESSBANK#" +
            "TCZBBGSF>T.C. ZIRAAT BANKASI \u00e2?? SOFIA BRANCH#" +
            "TBIBBGSF>TBI BANK EAD#" +
            "TEXIBGSF>TEXIM BANK AD#" +
            "CREXBGSF>TOKUDA BANK AD#" +
            "UNCRBGSF720>UNICREDIT BULBANK AD#" +
            "UNCRBGSF031>UNICREDIT BULBANK AD#" +
            "UNCRBGSF426>UNICREDIT BULBANK AD#" +
            "UNCRBGSF>UNICREDIT BULBANK AD#" +
            "UNCRBGSF081>UNICREDIT BULBANK AD#" +
            "UNCRBGSF733>UNICREDIT BULBANK AD#" +
            "CBUNBGSF>UNIONBANK EAD#" +
            "UBBSBGSF>UNITED BULGARIAN BANK#";

    // Returns the name following the BIC, starting with its '>' separator, or "" if not found
    public String findBankName(String bic) {
        // Takes the first place the BIC appears anywhere in the string. For CITIBGSF that is the
        // CITIBGSFTRD entry, which carries the same name. A null bic makes indexOf throw
        // NullPointerException.
        int idx = bankData.indexOf(bic);
        // A miss gives -1 and falls through to the empty result.
        if (idx > 0) {
            int nameStartIdx = bankData.indexOf(">", idx);
            int nameEndIdx = bankData.indexOf("#", nameStartIdx);
            // For BUINBGSF, idx is 1, '>' is at 9 and the closing '#' is at 34. So substring(9,
            // 34) yields ">ALLIANZ BANK BULGARIA AD", keeping the separator and dropping the '#'.
            return bankData.substring(nameStartIdx, nameEndIdx);
        }
        return "";
    }
}
