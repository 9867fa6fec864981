/*
 * Maps Danish BIC codes, including eleven-character branch codes, to institution names held in a
 * single '#'-delimited string. Each call runs three indexOf searches in order: one for the BIC,
 * one for the next '>', and one for the next '#'. The substring between the last two is returned.
 * Nothing is cached or parsed ahead of time, so every call scans the string from the start. The
 * string field is the only state.
 */
package com.evrirel.sepatransfer.bank;

/**
 * The field is public and not final, so any code holding the instance can replace or edit the
 * directory, and later lookups read the new value. The search logic needs three things: the
 * opening '#', a '>' right after each BIC, and a '#' after each name. Many branch codes extend a
 * head-office code, as DABADKKKAAB extends DABADKKK. They all map to the same name, which keeps
 * prefix hits harmless.
 */
public class DanishBankDirectory {
    // Entries of the form "BIC>BANK NAME", each closed by '#'
    public String bankData = "#APMMDKKK>A.P. MOLLER MAERSK#" +
            "BERGDKKK>ALFRED BERG FONDSMAEGLERSELSKAB A/S#" +
            "ALMBDKKK>ALM. BRAND BANK#" +
            "ALBADKKK>ARBEJDERNES LANDSBANK A/S#" +
            "BANODKKK>BANKNORDIK#" +
            "BILLDKKK>BANQUE INTERNATIONALE A LUXEMBOURG BANK DANMARK A/S#" +
            "BIAMDKKK>BI ASSET MANAGEMENT FONDSMAEGLERSELSKAB A/S#" +
            "CARWDKK2>CARLSBERG A/S#" +
            "CARNDK22>CARNEGIE ASSET MANAGEMENT FONDMAEGLERSELSKAB A/S#" +
            "CARNDKKK>CARNEGIE BANK A.S.#" +
            "CITIDKKX>CITIBANK INTERNATIONAL PLC#" +
            "DKNBDKK3>DANMARKS NATIONALBANK#" +
            "DKNBDKKK>DANMARKS NATIONALBANK#" +
            "DANBDK22>DANSKE ANDELSKASSERS BANK A/S#" +
            "DABADKKKAAB>DANSKE BANK A/S#" +
            "DABADKKKAAL>DANSKE BANK A/S#" +
            "DABADKKKAAR>DANSKE BANK A/S#" +
            "DABADKKKBAG>DANSKE BANK A/S#" +
            "DABADKKKBAL>DANSKE BANK A/S#" +
            "DABADKKKBIR>DANSKE BANK A/S#" +
            "DABADKKKBJE>DANSKE BANK A/S#" +
            "DABADKKKCLS>DANSKE BANK A/S#" +
            "DABADKKKCUS>DANSKE BANK A/S#" +
            "DABADKKK>DANSKE BANK A/S#" +
            "DABADKKKESB>DANSKE BANK A/S#" +
            "DABADKKKFRC>DANSKE BANK A/S#" +
            "DABADKKKFRH>DANSKE BANK A/S#" +
            "DABADKKKFSU>DANSKE BANK A/S#" +
            "DABADKKKGEN>DANSKE BANK A/S#" +
            "DABADKKKGLO>DANSKE BANK A/S#" +
            "DABADKKKGRN>DANSKE BANK A/S#" +
            "DABADKKKHAD>DANSKE BANK A/S#" +
            "DABADKKKHEL>DANSKE BANK A/S#" +
            "DABADKKKHRL>DANSKE BANK A/S#" +
            "DABADKKKHER>DANSKE BANK A/S#" +
            "DABADKKKHIL>DANSKE BANK A/S#" +
            "DABADKKKHIR>DANSKE BANK A/S#" +
            "DABADKKKHJO>DANSKE BANK A/S#" +
            "DABADKKKHBK>DANSKE BANK A/S#" +
            "DABADKKKHOL>DANSKE BANK A/S#" +
            "DABADKKKHOR>DANSKE BANK A/S#" +
            "DABADKKKKAL>DANSKE BANK A/S#" +
            "DABADKKKKAS>DANSKE BANK A/S#" +
            "DABADKKKKGE>DANSKE BANK A/S#" +
            "DABADKKKKOL>DANSKE BANK A/S#" +
            "DABADKKKKOR>DANSKE BANK A/S#" +
            "DABADKKKCAP>DANSKE BANK A/S#" +
            "DABADKKKLYN>DANSKE BANK A/S#" +
            "DABADKKKMID>DANSKE BANK A/S#" +
            "DABADKKKNAE>DANSKE BANK A/S#" +
            "DABADKKKNAK>DANSKE BANK A/S#" +
            "DABADKKKNYB>DANSKE BANK A/S#" +
            "DABADKKKNYF>DANSKE BANK A/S#" +
            "DABADKKKNYS>DANSKE BANK A/S#" +
            "DABADKKKODE>DANSKE BANK A/S#" +
            "DABADKKKRAN>DANSKE BANK A/S#" +
            "DABADKKKRIN>DANSKE BANK A/S#" +
            "DABADKKKROD>DANSKE BANK A/S#" +
            "DABADKKKRON>DANSKE BANK A/S#" +
            "DABADKKKROS>DANSKE BANK A/S#" +
            "DABADKKKSBY>DANSKE BANK A/S#" +
            "DABADKKKSIL>DANSKE BANK A/S#" +
            "DABADKKKSKI>DANSKE BANK A/S#" +
            "DABADKKKSLA>DANSKE BANK A/S#" +
            "DABADKKKSON>DANSKE BANK A/S#" +
            "DABADKKKSTR>DANSKE BANK A/S#" +
            "DABADKKKSVB>DANSKE BANK A/S#" +
            "DABADKKKTAA>DANSKE BANK A/S#" +
            "DABADKKKTHI>DANSKE BANK A/S#" +
            "DABADKKKTON>DANSKE BANK A/S#" +
            "DABADKKKVAR>DANSKE BANK A/S#" +
            "DABADKKKVEJ>DANSKE BANK A/S#" +
            "DABADKKKVIB>DANSKE BANK A/S#" +
            "DIBADK22>DIBA BANK A/S#" +
            "DJURDK22ALL>DJURSLANDS BANK A/S#" +
            "DJURDK22AUN>DJURSLANDS BANK A/S#" +
            "DJURDK22EBE>DJURSLANDS BANK A/S#" +
            "DJURDK22>DJURSLANDS BANK A/S#" +
            "DJURDK22HSL>DJURSLANDS BANK A/S#" +
            "DJURDK22KLI>DJURSLANDS BANK A/S#" +
            "DJURDK22LYS>DJURSLANDS BANK A/S#" +
            "DJURDK22NIM>DJURSLANDS BANK A/S#" +
            "DJURDK22OER>DJURSLANDS BANK A/S#" +
            "DJURDK22PIN>DJURSLANDS BANK A/S#" +
            "DJURDK22RIS>DJURSLANDS BANK A/S#" +
            "DJURDK22ROE>DJURSLANDS BANK A/S#" +
            "DJURDK22RYO>DJURSLANDS BANK A/S#" +
            "DJURDK22TIL>DJURSLANDS BANK A/S#" +
            "DJURDK22TRA>DJURSLANDS BANK A/S#" +
            "DJURDK22VIV>DJURSLANDS BANK A/S#" +
            "DNBADKKXCLS>DNB BANK ASA FILIAL AF DNB BANK ASA NORGE#" +
            "DNBADKKX>DNB BANK ASA FILIAL AF DNB BANK ASA NORGE#" +
            "DSVADKKK>DSV A/S#" +
            "FIHEDKKK>FIH ERHVERVSBANK A/S#" +
            "FTSBDKKK>FORTIS BANK SA/NV DENMARK BRANCH#" +
            "ROBADK22>FS BANK A/S#" +
            "GEVODK22>GLOBAL EVOLUTION FONDSMAEGLERSELSKAB A/S#" +
            "GFOSDK22>GRUNDFOS HOLDING A/S#" +
            "HANDDKKK>HANDELSBANKEN#" +
            "SINVDK22>ID SPARINVEST A/S#" +
            "CHASDKKK>JPMORGAN EUROPE LIMITED (UK) COPENHAGEN FILIAL#" +
            "JYBADKKKAAL>JYSKE BANK A/S#" +
            "JYBADKKKAAR>JYSKE BANK A/S#" +
            "JYBADKKK>JYSKE BANK A/S#" +
            "JYBADKKKESB>JYSKE BANK A/S#" +
            "JYBADKKKFRC>JYSKE BANK A/S#" +
            "JYBADKKKODE>JYSKE BANK A/S#" +
            "MORBDK22GLY>JYSKE BANK A/S (FORMER FJORDBANK MORS A/S)#" +
            "MORBDK22>JYSKE BANK A/S (FORMER FJORDBANK MORS A/S)#" +
            "MORBDK22THI>JYSKE BANK A/S (FORMER FJORDBANK MORS A/S)#" +
            "AAKRDK22>KREDITBANKEN A/S#" +
            "LOSADKKK>LAN AND SPAR BANK A/S#" +
            "NRSBDK24>NOERRESUNDBY BANK A/S#" +
            "NDEADKKKBCC>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKPFR>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKTSY>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKSPX>NORDEA BANK DANMARK A/S#" +
            "NDEADKKK>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKNCL>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKCLS>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKFSI>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKRIN>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKROD>NORDEA BANK DANMARK A/S#" +
            "NDEADKKKSVB>NORDEA BANK DANMARK A/S#" +
            "NDEADKK2>NORDEA INVESTMENT MANAGEMENT A/S#" +
            "EBANDK22CPH>NORDJYSKE BANK A/S#" +
            "EBANDK22>NORDJYSKE BANK A/S#" +
            "EBANDK22HJO>NORDJYSKE BANK A/S#" +
            "EBANDK22SBY>NORDJYSKE BANK A/S#" +
            "EBANDK22SKG>NORDJYSKE BANK A/S#" +
            "NYKRDKKK>NYKREDIT A/S#" +
            "NYKBDKKK>NYKREDIT BANK A/S#" +
            "OKONDKKK>ORESUNDSBRO KONSORTIET#" +
            "OSBADK22>OSTJYDSK BANK A/S#" +
            "RDDKDKKK>REALKREDIT DANMARK#" +
            "RINGDK22HER>RINGKJOBING LANDBOBANK A/S#" +
            "RINGDK22HOL>RINGKJOBING LANDBOBANK A/S#" +
            "RINGDK22LEM>RINGKJOBING LANDBOBANK A/S#" +
            "RINGDK22>RINGKJOBING LANDBOBANK A/S#" +
            "RINGDK22TAR>RINGKJOBING LANDBOBANK A/S#" +
            "RINGDK22VIB>RINGKJOBING LANDBOBANK A/S#" +
            "SALLDK22>SALLING BANK A/S#" +
            "SAXODKKK>SAXO BANK A/S#" +
            "ESSEDKKKENS>SKANDINAVISKA ENSKILDA BANKEN#" +
            "ESSEDKKK>SKANDINAVISKA ENSKILDA BANKEN#" +
            "ESSEDKKKCLS>SKANDINAVISKA ENSKILDA BANKEN#" +
            "ESSEDK22>SKANDINAVISKA ENSKILDA BANKEN FORMER SEB A/S#" +
            "SKJBDK22BOR>SKJERN BANK#" +
            "SKJBDK22BRM>SKJERN BANK#" +
            "SKJBDK22ESB>SKJERN BANK#" +
            "SKJBDK22HLL>SKJERN BANK#" +
            "SKJBDK22RIB>SKJERN BANK#" +
            "SKJBDK22>SKJERN BANK#" +
            "SKJBDK22VAR>SKJERN BANK#" +
            "SPNODK22>SPAR NORD BANK#" +
            "KRONDK22>SPAREKASSEN KRONJYLLAND#" +
            "BCPHDKKK>SPAREKASSEN LOLLAND A/S#" +
            "HAHADK22>SPAREKASSEN SJAELLAND#" +
            "SWESDK22>SPAREKASSEN SJAELLAND#" +
            "SPFODK22>SPARINVEST FONDSMAEGLERSELSKAB A/S#" +
            "SWEDDKKK>SWEDBANK AB#" +
            "SYBKDK22>SYDBANK A/S#" +
            "SYBKDK22AAL>SYDBANK A/S#" +
            "SYBKDK22AAR>SYDBANK A/S#" +
            "SYBKDK22CPH>SYDBANK A/S#" +
            "SYBKDK22ESB>SYDBANK A/S#" +
            "SYBKDK22HER>SYDBANK A/S#" +
            "SYBKDK22HOR>SYDBANK A/S#" +
            "SYBKDK22KOL>SYDBANK A/S#" +
            "SYBKDK22ODE>SYDBANK A/S#" +
            "SYBKDK22PAD>SYDBANK A/S#" +
            "SYBKDK22SLA>SYDBANK A/S#" +
            "SYBKDK22SON>SYDBANK A/S#" +
            "SYBKDK22SVB>SYDBANK A/S#" +
            "SYBKDK22TON>SYDBANK A/S#" +
            "SYBKDK22VAR>SYDBANK A/S#" +
            "SYBKDK22VEJ>SYDBANK A/S#" +
            "ABNADKKK>THE ROYAL BANK OF SCOTLAND PLC DENMARK (FORMERLY KNOWN AS RBS NV)#" +
            "WINDDK22>VESTAS WIND SYSTEMS A/S#" +
            "VESBDK22>VESTFYNS BANK A/S#" +
            "VEHODK22ESB>VESTJYSK BANK#" +
            "VEHODK22HER>VESTJYSK BANK#" +
            "VEHODK22HOL>VESTJYSK BANK#" +
            "VEHODK22>VESTJYSK BANK#" +
            "VEHODK22STR>VESTJYSK BANK#" +
            "VEHODK22VIB>VESTJYSK BANK#" +
            "VPDKDKKKINV>VP SECURITIES A/S#" +
            "VPDKDKKKISS>VP SECURITIES A/S#" +
            "VPDKDKKKALU>VP SECURITIES A/S#" +
            "VPDKDKKK>VP SECURITIES A/S#" +
            "VPDKDKKK070>VP SECURITIES A/S#" +
            "VPDKDKKK071>VP SECURITIES A/S#" +
            "VPDKDKKK072>VP SECURITIES A/S#" +
            "VPDKDKKK073>VP SECURITIES A/S#" +
            "VPDKDKKK074>VP SECURITIES A/S#" +
            "VPDKDKKK075>VP SECURITIES A/S#" +
            "VPDKDKKKLUX>VP SECURITIES A/S#" +
            "VPDKDKKKMCF>VP SECURITIES A/S#";

    // Returns the name following the BIC, starting with its '>' separator, or "" if not found
    public String findBankName(String bic) {
        // indexOf matches the BIC as a substring anywhere and is case-sensitive, so "dabadkkk" is
        // not found and yields "". A plain eight-character code can first hit a longer branch
        // entry. DABADKKK first lands inside DABADKKKAAB, and NDEADKKK inside NDEADKKKBCC. Both
        // give the head-office name. An eleven-character code such as DJURDK22ALL finds only its
        // own entry. A null bic throws NullPointerException.
        int idx = bankData.indexOf(bic);
        // indexOf returns -1 on a miss, which takes the "" branch.
        if (idx > 0) {
            // The search for '>' starts at the match. For a full BIC this is the separator of that
            // entry, even when the match was the start of a longer branch code. NDEADKK2 differs
            // from NDEADKKK in its eighth character, so it reaches its own separator and returns
            // NORDEA INVESTMENT MANAGEMENT A/S.
            int nameStartIdx = bankData.indexOf(">", idx);
            // The search for '#' starts at the separator, so it stops at the end of this entry's
            // name, never at the '#' before the BIC.
            int nameEndIdx = bankData.indexOf("#", nameStartIdx);
            // For APMMDKKK, idx is 1, '>' is at 9 and '#' is at 28. So substring(9, 28) returns
            // ">A.P. MOLLER MAERSK". Callers that show the name must strip the leading '>'.
            return bankData.substring(nameStartIdx, nameEndIdx);
        }
        // The empty string is the not-found signal, and no exception is thrown for a missing BIC.
        return "";
    }
}
