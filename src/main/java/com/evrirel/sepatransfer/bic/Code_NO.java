/*
 * Looks up Norwegian bank names by BIC code in one fixed string, with no map or parsing step. The
 * table is a single concatenation in which each entry is written as the code, then '>', then the
 * bank name, then '#', and the whole string opens with '#'. getBQ finds the requested code with a
 * plain substring search and then slices from the following '>' up to the next '#'. Each call
 * rescans the string from the start. The field is public and not final, so anything that reassigns
 * it changes what later lookups return.
 */
package com.evrirel.sepatransfer.bic;

/**
 * Classe listant les banques de Norvège avec leurs codes BIC
 */
public class Code_NO {

    /**
     * Entry format is CODE>NAME#, with codes of eight or eleven characters, and several codes
     * share the same name. The leading '#' puts the first code at index 1, so the "indexDebut > 0"
     * test in getBQ still accepts LABANOKK. Order matters because getBQ uses the first match. For
     * example, DABANO22 first occurs inside the DABANO22KSU entry, so a lookup of DABANO22 reads
     * that entry's name, which here is the same Danske Bank name. A name must not contain '>' or
     * '#', or the slicing in getBQ would cut it short.
     */
    public String CODES =
            "#LABANOKK>" +
                    "BANK 1 OSLO AKERSHUS AS#" +
                    "KBNONO22>" +
                    "BNBANK ASA#" +
                    "BNPANOKK>" +
                    "BNP PARIBAS FORTIS SA/NV NORWAY BRANCH#" +
                    "CITINOKX>" +
                    "CITIBANK INTERNATIONAL PLC#" +
                    "DABANO22KSU>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22OSL>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22SKE>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22SOG>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22SVG>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22STE>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22STJ>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22STO>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22TRM>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22CLS>" +
                    "DANSKE BANK A/S#" +
                    "DABANO22>" +
                    "DANSKE BANK A/S#" +
                    "DNAMNOKK>" +
                    "DNB ASSET MANAGEMENT AS#" +
                    "DNBANOKK>" +
                    "DNB BANK ASA#" +
                    "DNBANOKC>" +
                    "DNB MARKETS CUSTODY#" +
                    "DNBANOKXCLS>" +
                    "DNB MARKETS#" +
                    "DNBANOKX>" +
                    "DNB MARKETS#" +
                    "DNVGNO22>" +
                    "DNV GL GROUP AS#" +
                    "EKSPNOKK>" +
                    "EKSPORTFINANS ASA#" +
                    "FOLTNOKK>" +
                    "FOLKETRYGDFONDET#" +
                    "HANDNOKKCUS>" +
                    "HANDELSBANKEN#" +
                    "HANDNOKK>" +
                    "HANDELSBANKEN#" +
                    "CHASNOKK>" +
                    "JPMORGAN EUROPE LIMITED#" +
                    "CHASNOKKOSL>" +
                    "JPMORGAN EUROPE LIMITED#" +
                    "KLPANOKK>" +
                    "KLP KAPITALFORVALTNING AS#" +
                    "NEFNNOKK>" +
                    "NETFONDS BANK ASA#" +
                    "NDEANOKKVPU>" +
                    "NORDEA BANK NORGE ASA#" +
                    "NDEANOKK>" +
                    "NORDEA BANK NORGE ASA#" +
                    "NDEANOKKNCL>" +
                    "NORDEA BANK NORGE ASA#" +
                    "NOBANO22AND>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22FAU>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22LKN>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22MEL>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22MON>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22MOS>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22MYR>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22NVK>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22ORN>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22OSL>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22ROG>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22SSJ>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22SOR>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22STA>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NOBANO22SKN>" +
                    "NORDLANDSBANKEN ASA#" +
                    "NBHKNOKKBRA>" +
                    "NORGES BANK#" +
                    "NBHKNOKKSKK>" +
                    "NORGES BANK#" +
                    "NBHKNOKKMOA>" +
                    "NORGES BANK#" +
                    "NBHKNOKKTVA>" +
                    "NORGES BANK#" +
                    "NBHKNOKKASA>" +
                    "NORGES BANK#" +
                    "NBHKNOKKSIL>" +
                    "NORGES BANK#" +
                    "NBHKNOKKKOL>" +
                    "NORGES BANK#" +
                    "NBHKNOKKS01>" +
                    "NORGES BANK#" +
                    "NBHKNOKKS02>" +
                    "NORGES BANK#" +
                    "NBHKNOKKS03>" +
                    "NORGES BANK#" +
                    "NBHKNOKKS04>" +
                    "NORGES BANK#" +
                    "NBHKNOKKS05>" +
                    "NORGES BANK#" +
                    "NBHKNOKKTIA>" +
                    "NORGES BANK#" +
                    "NBHKNOKKTIK>" +
                    "NORGES BANK#" +
                    "NBHKNOKK>" +
                    "NORGES BANK#" +
                    "NGIMNOKK>" +
                    "NORGES BANK (DIVISION NORGES BANK INVESTMENT MANAGEMENT)#" +
                    "NHYDNOKK>" +
                    "NORSK HYDRO A.S.A.#" +
                    "ODFONOKK>" +
                    "ODIN FORVALTNING AS#" +
                    "OSCLNOKKLAN>" +
                    "OSLO CLEARING ASA#" +
                    "OSCLNOKKVPO>" +
                    "OSLO CLEARING ASA#" +
                    "OSCLNOKK>" +
                    "OSLO CLEARING ASA#" +
                    "OSCLNOKX>" +
                    "OSLO CLEARING ASA#" +
                    "OSCLNOKXCLN>" +
                    "OSLO CLEARING ASA#" +
                    "OSCLNOKXCLR>" +
                    "OSLO CLEARING ASA#" +
                    "SASKNO22>" +
                    "SANDNES SPAREBANK#" +
                    "ENSKNOKK>" +
                    "SEB ENSKILDA AS#" +
                    "ESSENO22>" +
                    "SEB PRIVATE BANKING#" +
                    "SKIANOBB>" +
                    "SKANDIABANKEN AB NORGE#" +
                    "ESSENOKX>" +
                    "SKANDINAVISKA ENSKILDA BANKEN#" +
                    "ESSENOKXCLS>" +
                    "SKANDINAVISKA ENSKILDA BANKEN#" +
                    "SNOWNO22>" +
                    "SPAREBANK 1 NORD-NORGE#" +
                    "RYGSNO22>" +
                    "SPAREBANK 1 OSTFOLD AKERSHUS#" +
                    "SPTRNO22SB1>" +
                    "SPAREBANK 1 SMN#" +
                    "SPTRNO22>" +
                    "SPAREBANK 1 SMN#" +
                    "SPRONO22AGD>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22BNE>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22EGE>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22FLE>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22FOR>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22HAU>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22JPL>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22KRS>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22OLN>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22SDS>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22SOL>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SPRONO22>" +
                    "SPAREBANK 1 SR-BANK ASA#" +
                    "SHEDNO22ALV>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22BUM>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22EVR>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22ENG>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22FLI>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22FOL>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22HMX>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22KIR>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22KVR>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22KOP>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22LOT>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22MOE>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22NES>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22OSI>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22OTS>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22REN>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22RND>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22ROM>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22SKA>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22SKO>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22STA>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22TSI>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22TST>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SHEDNO22VLR>" +
                    "SPAREBANKEN HEDMARK#" +
                    "SPARNO22AAH>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22AAN>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22BRA>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22FOS>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22HAR>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22LAN>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22LAR>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22MOL>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22SPJ>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22STO>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22STR>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22SYK>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22ULS>" +
                    "SPAREBANKEN MOERE#" +
                    "SPARNO22VES>" +
                    "SPAREBANKEN MOERE#" +
                    "SPSONO22>" +
                    "SPAREBANKEN PLUSS#" +
                    "AASPNO22GMD>" +
                    "SPAREBANKEN SOER#" +
                    "AASPNO22>" +
                    "SPAREBANKEN SOER#" +
                    "SOFJNO22>" +
                    "SPAREBANKEN SOGN OG FJORDANE#" +
                    "SPAVNOBB>" +
                    "SPAREBANKEN VEST#" +
                    "SPAVNOBBBRE>" +
                    "SPAREBANKEN VEST#" +
                    "SPAVNOBBFJE>" +
                    "SPAREBANKEN VEST#" +
                    "SPAVNOBBDDA>" +
                    "SPAREBANKEN VEST#" +
                    "SPAVNOBBOSO>" +
                    "SPAREBANKEN VEST#" +
                    "SPAVNOBBSTO>" +
                    "SPAREBANKEN VEST#" +
                    "SASANO22>" +
                    "STATOIL ASA#" +
                    "STKSNO22>" +
                    "STATOIL KAPITALFORVALTNING ASA#" +
                    "STFBNOKK>" +
                    "STOREBRAND BANK ASA#" +
                    "FISANOKK>" +
                    "SWEDBANK AB#" +
                    "SWEDNOKK>" +
                    "SWEDBANK AB#" +
                    "TEORNO22>" +
                    "TELENOR ASA#" +
                    "VPSNNOKKCCP>" +
                    "VERDIPAPIRSENTRALEN#" +
                    "VPSNNOKKCLE>" +
                    "VERDIPAPIRSENTRALEN#" +
                    "VPSNNOKKCLR>" +
                    "VERDIPAPIRSENTRALEN#" +
                    "VPSNNOKK>" +
                    "VERDIPAPIRSENTRALEN#" +
                    "YARANOKK>" +
                    "YARA INTERNATIONAL ASA#";

    /**
     * Returns the bank name for a code, prefixed with the '>' separator, or an empty string when
     * the code is not found. For example, getBQ("DNBANOKK") finds "DNBANOKK>" at its only
     * occurrence, moves to the '>' right after it, and stops at the next '#'. The result is ">DNB
     * BANK ASA". Callers that want the bare name must drop the first character.
     */
    public String getBQ(String code) {
        // Stays empty unless a match past index 0 is found, so unknown codes and the empty string
        // both come back as "".
        String BQ = "";
        int indexDebut;
        int indexFin;

        // Case-sensitive substring search over the whole table, returning the first occurrence. An
        // empty code matches at index 0. A null code makes String.indexOf throw a
        // NullPointerException before any result is built.
        indexDebut = CODES.indexOf(code);

        // The test rejects -1 (not found) and also 0, which can only be the leading '#'. That
        // position is reached, for example, by an empty code, so such input yields "" instead of
        // slicing from the table's start.
        if (indexDebut > 0) {
            // le nom renvoyé commence par le séparateur '>'
            indexDebut = CODES.indexOf(">", indexDebut);
            // The search for '#' starts at the '>' just found, so it hits the terminator of this
            // entry's name and not the '#' that ends the previous entry.
            indexFin = CODES.indexOf("#", indexDebut);
            // substring includes its start index and excludes its end index, so the '>' at
            // indexDebut is kept and the closing '#' is dropped. For DNBANOKK the slice runs from
            // the '>' up to the '#' before "DNVGNO22", which gives ">DNB BANK ASA".
            BQ = CODES.substring(indexDebut, indexFin);
        }
        // The value is either "" or a string whose first character is '>', so a caller can treat a
        // non-empty result as a hit.
        return BQ;
    }

}
