/*
 * Looks up Finnish institution names by BIC with substring searches over one '#'-delimited string.
 * Each call is independent and reads only that field.
 */
package com.evrirel.sepatransfer.bank;

/**
 * The field is public and mutable. Lookups assume a leading '#', a '>' after each BIC and a '#'
 * after each name.
 */
public class FinnishBankDirectory {
    // Entries of the form "BIC>BANK NAME", each closed by '#'
    public String bankData = "#HELSFIHH>AKTIA BANK P.L.C.#" +
            "AABAFI22TMS>BANK OF ALAND PLC#" +
            "AABAFI22>BANK OF ALAND PLC#" +
            "CTECFIHH>CARGOTEC OYJ#" +
            "ITELFIHH>CENTRAL BANK OF SAVINGS BANKS FINLAND LTD#" +
            "CITIFIHX>CITIBANK INTERNATIONAL PLC FINLAND BRANCH#" +
            "BSUIFIHH>CREDIT AGRICOLE CIB#" +
            "DABAFIHX>DANSKE BANK#" +
            "DABAFIHHCLS>DANSKE BANK PLC#" +
            "DABAFIHHCAP>DANSKE BANK PLC#" +
            "DABAFIHH>DANSKE BANK PLC#" +
            "DNBAFIHX>DNB BANK ASA FILIAL FINLAND#" +
            "EUFXFIHH>EUFEX LTD#" +
            "APKEFIHHCLP>EUROCLEAR FINLAND LTD#" +
            "APKEFIHHATP>EUROCLEAR FINLAND LTD#" +
            "APKEFIHH>EUROCLEAR FINLAND LTD#" +
            "EVSEFIHHFND>EVLI BANK PLC#" +
            "EVSEFIHH>EVLI BANK PLC#" +
            "FISEFIHH>FIM BANK LTD#" +
            "CHASFIHH>JPMORGAN EUROPE LIMITED HELSINKI BRANCH#" +
            "MGRPFI22>METSA GROUP FINANCIAL SERVICES#" +
            "MTSOFIHH>METSO CORPORATION#" +
            "MUFIFIHH>MUNICIPALITY FINANCE PLC#" +
            "NDEAFIHH030>NORDEA BANK FINLAND PLC#" +
            "NDEAFIHH>NORDEA BANK FINLAND PLC#" +
            "NDEAFIHHTRI>NORDEA BANK FINLAND PLC#" +
            "NDEAFIHHNCL>NORDEA BANK FINLAND PLC#" +
            "NDEAFIHHISA>NORDEA BANK FINLAND PLC#" +
            "NOINFIHH>NORDIC INVESTMENT BANK#" +
            "OPUSFI2H>OPUSCAPITA OY#" +
            "OKOYFIHH>POHJOLA PANKKI OYJ (POHJOLA BANK PLC)#" +
            "RMRTFI22>RAMIRENT PLC#" +
            "SBANFIHH>S BANK LTD#" +
            "SAWSFIHH>SANOMAWSOY CORPORATION#" +
            "ESSEFIHX>SKANDINAVISKA ENSKILDA BANKEN#" +
            "VKSKFIHH>STATE TREASURY#" +
            "SPFBFIHHECB>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHHEUX>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHH1A1>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHHASI>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHH1A2>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHHRMA>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHHSFA>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHHSFM>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHH>SUOMEN PANKKI FINLANDS BANK#" +
            "SPFBFIHHCON>SUOMEN PANKKI FINLANDS BANK#" +
            "HANDFIHHCUS>SVENSKA HANDELSBANKEN#" +
            "HANDFIHH>SVENSKA HANDELSBANKEN#" +
            "SWEDFIHH>SWEDBANK AB#" +
            "TAPIFI22AM1>TAPIOLA PANKKI OY#" +
            "TAPIFI22>TAPIOLA PANKKI OY#" +
            "TICOFIHH>TIETO OYJ#" +
            "UPMKFIHH>UPM KYMMENE CORPORATION#";

    // Returns the name following the BIC, starting with its '>' separator, or "" if not found
    public String findBankName(String bic) {
        // Matching is case-sensitive and finds the first occurrence. DABAFIHH first hits
        // DABAFIHHCLS, and SPFBFIHH first hits SPFBFIHHECB, each sharing its head-office name.
        // DABAFIHX is a different code, so it returns DANSKE BANK rather than DANSKE BANK PLC. A
        // null bic throws NullPointerException.
        int idx = bankData.indexOf(bic);
        // A miss returns -1, so control reaches the "" return.
        if (idx > 0) {
            // Searching from the match finds the separator that ends the matched entry's code.
            int nameStartIdx = bankData.indexOf(">", idx);
            int nameEndIdx = bankData.indexOf("#", nameStartIdx);
            // For HELSFIHH, idx is 1, '>' is at 9 and '#' is at 27. So the result is ">AKTIA BANK
            // P.L.C." with the separator kept.
            return bankData.substring(nameStartIdx, nameEndIdx);
        }
        // Returning "" rather than null lets callers test the result with isEmpty().
        return "";
    }
}
