/*
 * Looks up the bank name for a BIC whose country part is FI in one text table of '#'-separated
 * code>name entries. getBQ locates the code, then returns the span from the following '>' to the
 * next '#', which the final '#' of the table always bounds.
 */
package com.evrirel.sepatransfer.bic;

public class Code_FI {

    // entries of the form "#BIC>BANK NAME", closed by a final "#"
    public String CODES =
            "#HELSFIHH>AKTIA BANK P.L.C." +
            "#AABAFI22TMS>BANK OF ALAND PLC" +
            "#AABAFI22>BANK OF ALAND PLC" +
            "#CTECFIHH>CARGOTEC OYJ" +
            "#ITELFIHH>CENTRAL BANK OF SAVINGS BANKS FINLAND LTD" +
            "#CITIFIHX>CITIBANK INTERNATIONAL PLC FINLAND BRANCH" +
            "#BSUIFIHH>CREDIT AGRICOLE CIB" +
            "#DABAFIHX>DANSKE BANK" +
            "#DABAFIHHCLS>DANSKE BANK PLC" +
            "#DABAFIHHCAP>DANSKE BANK PLC" +
            "#DABAFIHH>DANSKE BANK PLC" +
            "#DNBAFIHX>DNB BANK ASA FILIAL FINLAND" +
            "#EUFXFIHH>EUFEX LTD" +
            "#APKEFIHHCLP>EUROCLEAR FINLAND LTD" +
            "#APKEFIHHATP>EUROCLEAR FINLAND LTD" +
            "#APKEFIHH>EUROCLEAR FINLAND LTD" +
            "#EVSEFIHHFND>EVLI BANK PLC" +
            "#EVSEFIHH>EVLI BANK PLC" +
            "#FISEFIHH>FIM BANK LTD" +
            "#CHASFIHH>JPMORGAN EUROPE LIMITED HELSINKI BRANCH" +
            "#MGRPFI22>METSA GROUP FINANCIAL SERVICES" +
            "#MTSOFIHH>METSO CORPORATION" +
            "#MUFIFIHH>MUNICIPALITY FINANCE PLC" +
            "#NDEAFIHH030>NORDEA BANK FINLAND PLC" +
            "#NDEAFIHH>NORDEA BANK FINLAND PLC" +
            "#NDEAFIHHTRI>NORDEA BANK FINLAND PLC" +
            "#NDEAFIHHNCL>NORDEA BANK FINLAND PLC" +
            "#NDEAFIHHISA>NORDEA BANK FINLAND PLC" +
            "#NOINFIHH>NORDIC INVESTMENT BANK" +
            "#OPUSFI2H>OPUSCAPITA OY" +
            "#OKOYFIHH>POHJOLA PANKKI OYJ (POHJOLA BANK PLC)" +
            "#RMRTFI22>RAMIRENT PLC" +
            "#SBANFIHH>S BANK LTD" +
            "#SAWSFIHH>SANOMAWSOY CORPORATION" +
            "#ESSEFIHX>SKANDINAVISKA ENSKILDA BANKEN" +
            "#VKSKFIHH>STATE TREASURY" +
            "#SPFBFIHHECB>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHHEUX>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHH1A1>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHHASI>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHH1A2>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHHRMA>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHHSFA>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHHSFM>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHH>SUOMEN PANKKI FINLANDS BANK" +
            "#SPFBFIHHCON>SUOMEN PANKKI FINLANDS BANK" +
            "#HANDFIHHCUS>SVENSKA HANDELSBANKEN" +
            "#HANDFIHH>SVENSKA HANDELSBANKEN" +
            "#SWEDFIHH>SWEDBANK AB" +
            "#TAPIFI22AM1>TAPIOLA PANKKI OY" +
            "#TAPIFI22>TAPIOLA PANKKI OY" +
            "#TICOFIHH>TIETO OYJ" +
            "#UPMKFIHH>UPM KYMMENE CORPORATION" +
            "#";

    /**
     * get the bank description corresponding to the BIC
     * @param bic the bic code to search after
     * @return the bank description corresponding
     */
    public String getBQ(String bic) {
        // Taking the field once keeps the three index searches on one string.
        String CODES = this.CODES;
        // The first occurrence anywhere in the table wins, so NDEAFIHH resolves through the
        // earlier NDEAFIHH030 entry, which has the same name.
        int pos = CODES.indexOf(bic);
        // Not found (-1) and an empty bic (found at 0) both give the empty result. Real codes
        // start at 1 or later, after a '#'.
        if (pos > 0) {

            int pos0 = CODES.indexOf(">", pos);
            int pos1 = CODES.indexOf("#", pos0);
            // For HELSFIHH, pos is 1, pos0 is 9 and pos1 is 27, so the result is ">AKTIA BANK
            // P.L.C.", with the '>' kept.
            return CODES.substring(pos0, pos1);
        }

        // No match gives an empty string, not null.
        return "";
    }


}
