/*
 * Resolves a BIC code to the bank name stored beside it by cutting a substring out of one long
 * text table held on each instance. The table and the single lookup method make up the whole
 * class. Nothing is parsed ahead of time and no result is cached, so an instance can be created
 * and used at once without setup. Because the field belongs to the instance, replacing it on one
 * directory leaves other directories unchanged.
 */
package com.evrirel.sepatransfer.bank;

/**
 * Maps BIC codes to bank names using the single string in bankTable, where each entry is "#" + BIC
 * + ">" + name and the whole table ends with a lone "#". There is no index, so every lookup scans
 * the whole string. The table is a public, non-final field and is read again on each call, so any
 * replacement must keep this exact layout. A name containing "#" would be cut off at that
 * character, because the next "#" is what ends a name. Branch codes are listed as separate entries
 * with a three-letter suffix after the eight-letter code, and each one repeats the bank's name.
 */
public class UkrainianBankDirectory {
    /// Looks up the bank name for a BIC; the returned name keeps its leading '>'
    public String findBankName(String bic) {
        // Each branch below assigns this exactly once before the single return. A lookup makes at
        // most three scans: one for the code, one for the '>' after it and one for the '#' after
        // that. The last two start from the match, so only the first can cover the whole table.
        String bankName;

        // This is a plain, case-sensitive substring search, not a match on whole entries. The
        // first place the text occurs anywhere in the table is used. All codes in the table are
        // upper case, so a lower-case BIC is not found. A null bic throws a NullPointerException
        // from indexOf.
        int start = bankTable.indexOf(bic);
        // The test is "> 0" rather than ">= 0" for two reasons. Index 0 always holds the table's
        // leading "#", so a BIC starting with a letter can never match there. An empty bic makes
        // indexOf return 0, so an empty input also ends up with the empty result instead of
        // reading the first entry. A code that is not found gives -1 and takes the same path.
        if (start > 0) {
            // This finds the ">" that follows the matched text, and the name is cut starting at
            // that ">" itself, not one character after it. For "ACDCUAUK", start is 1, the ">" is
            // at 9 and the next "#" is at 36. The substring from 9 to 36 is ">ACCORDBANK
            // COMMERCIAL BANK", which is 27 characters.
            int end = bankTable.indexOf(">", start);
            // The name runs up to the next "#". The lone "#" that closes bankTable is what ends
            // the last entry's name, so it must stay at the very end of the table. Because the
            // result starts at the ">", a name that is found is never empty, even if the text
            // after ">" is empty.
            bankName = bankTable.substring(end, bankTable.indexOf("#", end));
        } else {
            // Unknown or empty input gives the empty string, never null. Callers can therefore
            // treat an empty result as "not found", since a name that is found always starts with
            // ">" and has at least one character.
            bankName = "";
        }

        // With bankTable unchanged, the same input always gives the same result, since the method
        // keeps no other state. Where branch entries are listed ahead of their eight-letter code,
        // a search for that code stops at the first branch entry that begins with it, and the name
        // is taken from that entry.
        return bankName;
    }

    /// @brief Bank Table
    /// @details Entries in the form #BIC>BANK NAME
    public String bankTable =
                    "#ACDCUAUK>ACCORDBANK COMMERCIAL BANK"                                                              +
                    "#AGCBUAUK>AGRARIAN COMMERCIAL BANK OJSC"                                                           +
                    "#APKSUAUK>APEKS-BANK"                                                                              +
                    "#ARJSUAUK>ARCADA JSCB"                                                                             +
                    "#ARTLUAUK>ARTEM-BANK"                                                                              +
                    "#ASTRUAUK>ASTRABANK"                                                                               +
                    "#AVSCUAUK>AVANT-BANK PJSC"                                                                         +
                    "#AVTKUA22>AVTOKRAZBANK"                                                                            +
                    "#BKVKUAUK>BANK 3/4"                                                                                +
                    "#CAULUAUK>BANK CAMBIO PJSC"                                                                        +
                    "#BFISUAUK>BANK FOR INVESTMENTS AND SAVINGS"                                                        +
                    "#JKIEUAUK>BANK KYIV JS"                                                                            +
                    "#MJSCUA22>BANK MERCURY"                                                                            +
                    "#NCRBUAUK>BANK NATIONAL CREDIT"                                                                    +
                    "#AVTOUA22>BANK OF CYPRUS"                                                                          +
                    "#PIVDUA22>BANK PIVDENNYI"                                                                          +
                    "#SICHUAUK>BANK SICH"                                                                               +
                    "#VELSUAUK>BANK VELES JSC"                                                                          +
                    "#BMLTUAUK>BM BANK"                                                                                 +
                    "#BOHUUAUK>BOHUSLAV BANK"                                                                           +
                    "#BRBBUAUXBTR>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXCHK>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXDNI>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXDON>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXGRL>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXIVF>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXKHA>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXKHE>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXKHM>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXKIE>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUX>BROKBUSINESSBANK"                                                                        +
                    "#BRBBUAUXKRA>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXLUH>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXLUT>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXLVI>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXMYK>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXODE>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXRIV>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXSLV>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXSUM>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXUZH>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXVIN>BROKBUSINESSBANK"                                                                     +
                    "#BRBBUAUXZAP>BROKBUSINESSBANK"                                                                     +
                    "#CAPOUA2X>CAPITAL PJSC JSC CB"                                                                     +
                    "#CBFNUAUK>CB \u00e2??FINANCIAL INITIATIVE\u00e2?? LLC"                                             +
                    "#CENTUAUK>CENTER COMMERCIAL BANK"                                                                  +
                    "#CHRRUA22>CHERNOMORSKIY BANK OF DEVELOPMENT AND RECONSTRUCTION"                                    +
                    "#PATKUAUK>CITY COMMERCE BANK"                                                                      +
                    "#CLBKUA2N>CLASSICBANK"                                                                             +
                    "#AGRIUAUK>CREDIT AGRICOLE BANK PJSC"                                                               +
                    "#AGRIUAUKCIB>CREDIT AGRICOLE BANK PJSC"                                                            +
                    "#FBHLUAUK>CREDIT EUROPE BANK PJSC"                                                                 +
                    "#DACLUAUK>DANIEL BANK"                                                                             +
                    "#DELKUAUK>DELTABANK"                                                                               +
                    "#DEMKUA22>DEMARK BANK JS"                                                                          +
                    "#DVBKUAUK>DV BANK PJSC"                                                                            +
                    "#FSBUUA2N>EKATERINOSLAVSKIY COMERCIAL BANK"                                                        +
                    "#ENERUAUX>ENERGOBANK"                                                                              +
                    "#EUBNUAUK>EUROBANK PJSC CB"                                                                        +
                    "#EURGUAUK>EUROGASBANK"                                                                             +
                    "#FDBKUAUX>FIDOBANK (FORMERLY SEB BANK)"                                                            +
                    "#FNBKUA22>FINBANK"                                                                                 +
                    "#FINXUAUK>FINEXBANK"                                                                               +
                    "#FIBXUAUK>FIRST INVESTMENT BANK"                                                                   +
                    "#FUIBUA2XDNI>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XDON>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2X>FIRST UKRAINIAN INTERNATIONAL BANK"                                                      +
                    "#FUIBUA2XGRV>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XKHA>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XKIE>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XLUG>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XLVO>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XMPL>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XNIC>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XODE>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XSEL>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XSOL>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FUIBUA2XZAP>FIRST UKRAINIAN INTERNATIONAL BANK"                                                   +
                    "#FTNAUAUK>FORTUNA BANK LTD"                                                                        +
                    "#GLIBUA22>GLOBUS BANK"                                                                             +
                    "#GRBKUA2X011>GRANT BANK"                                                                           +
                    "#GRBKUA2X012>GRANT BANK"                                                                           +
                    "#GRBKUA2X>GRANT BANK"                                                                              +
                    "#GRBKUA2XKIE>GRANT BANK"                                                                           +
                    "#GRBKUA2XEVP>GRANT BANK"                                                                           +
                    "#IMEXUA2XDNP>IMEXBANK JSCB"                                                                        +
                    "#IMEXUA2XKIE>IMEXBANK JSCB"                                                                        +
                    "#IMEXUA2XMYK>IMEXBANK JSCB"                                                                        +
                    "#IMEXUA2X>IMEXBANK JSCB"                                                                           +
                    "#IMEXUA2XRIV>IMEXBANK JSCB"                                                                        +
                    "#IMEXUA2XZAP>IMEXBANK JSCB"                                                                        +
                    "#INFLUAUK>INDUSTRIAL FINANCIAL BANK"                                                               +
                    "#INGBUAUK>ING BANK UKRAINE"                                                                        +
                    "#ITGRUAUK>INTEGRAL JOINT STOCK COMMERCIAL BANK"                                                    +
                    "#INABUAUK>INTERBANK JSCB"                                                                          +
                    "#IINBUAUK>INTERNATIONAL INVESTMENT BANK"                                                           +
                    "#UKCBUAUK>JOINT STOCK COMPANY \u00e2??ACCENT-BANK\u00e2??"                                         +
                    "#MORKUAUK>JOINT-STOCK BANK \u00e2??MORSKOY\u00e2??"                                                +
                    "#EXPOUAUX>JOINT-STOCK COMPANY \u00e2??EXPOBANK\u00e2??"                                            +
                    "#CLHSUAUX>JSB \u00e2??CLEARING HOUSE\u00e2??"                                                      +
                    "#POFCUA2D>JSB \u00e2??PORTO-FRANCO\u00e2??"                                                        +
                    "#CIBFUAUK>JSB\u00e2??COMMERCIAL INDUSTRIAL BANK\u00e2??"                                           +
                    "#FBACUAUX>JSC \u00e2??BANK \u00e2??FINANCE AND CREDIT\u00e2??"                                     +
                    "#GGJCUA2K>JSC \u00e2??BANK GOLDEN GATE\u00e2??"                                                    +
                    "#KOOPUAUX>JSC \u00e2??COMINVESTBANK\u00e2?? (FORMERLY KOOPINVESTBANK LTD COMMERCIAL BANK)"         +
                    "#JFRBUA2D>JSC \u00e2??FINROSTBANK\u00e2??"                                                         +
                    "#WUCBUA2X>JSC KREDOBANK (FORMERLY JSC KREDYT BANK(UKRAINA))"                                       +
                    "#IRSUUAUK>JSC SETTLEMENT CENTER"                                                                   +
                    "#EXBSUAUXCHK>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXCHH>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXCHV>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXDNI>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXDON>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXIVF>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXIZM>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXKHA>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXKHE>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXKHM>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXKIV>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUX>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                             +
                    "#EXBSUAUXKIR>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXKRH>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXLUH>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXLUT>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXLVI>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXMAR>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXMYK>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXODE>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXPOL>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXRIV>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXSEV>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXSUM>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXTER>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXUZH>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXVIN>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXZAP>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#EXBSUAUXZHY>JSC THE STATE EXPORT-IMPORT BANK OF UKRAINE"                                          +
                    "#KHRCUAUK>KHRESCHATYK COMMERCIAL BANK"                                                             +
                    "#KPRBUAUK>KREDITPROMBANK (PUBLIC JOINT STOCK COMPANY)"                                             +
                    "#DONCUA2X>KSG BANK JOIN-STOCK COMPANY"                                                             +
                    "#LVIVUA2X>LVIV BANK"                                                                               +
                    "#MTBAUA2DILK>MARFIN BANK"                                                                          +
                    "#MTBAUA2DODE>MARFIN BANK"                                                                          +
                    "#MTBAUA2D>MARFIN BANK"                                                                             +
                    "#MTBAUA2DSYM>MARFIN BANK"                                                                          +
                    "#DBBKUA2KCHK>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KCHE>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KDON>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2K>MEGABANK PJSC"                                                                           +
                    "#DBBKUA2KKHE>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KKIE>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KKIR>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KLVI>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KMYK>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KPOL>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KVIN>MEGABANK PJSC"                                                                        +
                    "#DBBKUA2KZHY>MEGABANK PJSC"                                                                        +
                    "#MIBKUA2D>MISTO BANK"                                                                              +
                    "#NADRUAUX>NADRA BANK"                                                                              +
                    "#NBUAUAUX>NATIONAL BANK OF UKRAINE"                                                                +
                    "#NADUUAUK>NATIONAL DEPOSITORY OF UKRAINE"                                                          +
                    "#JSBNUAUK>NATIONAL INVESTMENTS JOINT STOCK BANK"                                                   +
                    "#OKCIUA2X>OKCI BANK"                                                                               +
                    "#STRTUAUK>OPEN JOINT STOCK COMPANY COMMERCIAL BANK\u00e2??STANDART\u00e2??"                         +
                    "#PECOUAUK>PETROCOMMERCE-UKRAINE BANK JSC"                                                          +
                    "#ICBIUAUK>PIRAEUS BANK ICB"                                                                        +
                    "#PCBDUA2X>PIVDENCOMBANK"                                                                           +
                    "#AKTAUA2N>PJSC AKTABANK"                                                                           +
                    "#ALFAUAUK>PJSC ALFA-BANK"                                                                          +
                    "#ALPAUAUK>PJSC \u00e2??ALPARI BANK\u00e2??"                                                        +
                    "#AVGDUAUK>PJSC BANK AVANGARD"                                                                      +
                    "#CRDEUA2N>PJSC \u00e2??BANK CREDIT DNEPR\u00e2??"                                                  +
                    "#FJSCUAUK>PJSC \u00e2??BANK FORUM\u00e2??"                                                         +
                    "#KVSKUAUK>PJSC BANK KYIVSKA RUS"                                                                   +
                    "#BRTSUAUK>PJSC \u00e2??BANK MARKET TECHNOLOGY\u00e2??"                                             +
                    "#UDPOUAUK>PJSC \u00e2??BANK PERSHYI\u00e2??"                                                       +
                    "#REUSUAUK>PJSC BANK TRUST"                                                                         +
                    "#ACJCUA2N>PJSC \u00e2??BANK VOSTOK\u00e2??"                                                        +
                    "#UCTBUAUK>PJSC BTA BANK"                                                                           +
                    "#ALOMUAUK>PJSC CB \u00e2??ACTIVE-BANK\u00e2??"                                                     +
                    "#FNPRUAUK>PJSC \u00e2??CB \u00e2??FINANCIAL PARTNER\u00e2??"                                       +
                    "#UFWLUA2X>PJSC \u00e2??CB \u00e2??UFW\u00e2??"                                                     +
                    "#CITIUAUK>PJSC \u00e2??CITIBANK\u00e2??"                                                           +
                    "#CREWUAUK>PJSC CREDITWEST BANK"                                                                    +
                    "#DEUTUAUK>PJSC DEUTSCHE BANK DBU"                                                                  +
                    "#EUOMUA2X>PJSC \u00e2??EUROINDUSTRIBANK\u00e2??"                                                   +
                    "#EXPBUAUKDON>PJSC \u00e2??EXPRESS-BANK\u00e2??"                                                    +
                    "#EXPBUAUKKHA>PJSC \u00e2??EXPRESS-BANK\u00e2??"                                                    +
                    "#EXPBUAUK>PJSC \u00e2??EXPRESS-BANK\u00e2??"                                                       +
                    "#EXPBUAUKKON>PJSC \u00e2??EXPRESS-BANK\u00e2??"                                                    +
                    "#EXPBUAUKLVI>PJSC \u00e2??EXPRESS-BANK\u00e2??"                                                    +
                    "#EXPBUAUKODE>PJSC \u00e2??EXPRESS-BANK\u00e2??"                                                    +
                    "#EXPBUAUKSIM>PJSC \u00e2??EXPRESS-BANK\u00e2??"                                                    +
                    "#FINBUAUK>PJSC \u00e2??FINANCE BANK\u00e2??"                                                       +
                    "#IDBAUAUK>PJSC IDEA BANK"                                                                          +
                    "#TCBNUAUK>PJSC JSC BANK TRUST-CAPITAL"                                                             +
                    "#MOOJUA2Z>PJSC \u00e2??MOTOR-BANK\u00e2??"                                                         +
                    "#KPRVUAUK>PJSC OMEGA BANK (FORMELY SWEDBANK"                                                       +
                    "#RADLUA2P>PJSC \u00e2??RADICAL BANK\u00e2??"                                                       +
                    "#NPKBUA2X>PJSC \u00e2??REAL BANK\u00e2??"                                                          +
                    "#NPKBUA2XLIS>PJSC \u00e2??REAL BANK\u00e2??"                                                       +
                    "#BRSUUAUK>PJSC RUSSIAN STANDARD BANK"                                                              +
                    "#ESSEUAUK>PJSC SEB CORPORATE BANK"                                                                 +
                    "#JSTTUAUK>PJSC \u00e2??STAROKYIVSKY BANK\u00e2??"                                                  +
                    "#UCIBUAUK>PJSC UKRAINIAN CONSTRUCTION INVESTMENT BANK"                                             +
                    "#PERAUA2X>PJSC UNICOMBANK"                                                                         +
                    "#ELECUA2X>PJSC VS BANK"                                                                            +
                    "#VTBRUAUK>PJSC \u00e2??VTB BANK\u00e2??"                                                           +
                    "#PLICUA22>POLICOMBANK JSCB"                                                                        +
                    "#POLTUA2X>POLTAVA-BANK POLTAVA JOINT STOCK BANK"                                                   +
                    "#PREIUAUK>PREMIUM BANK"                                                                            +
                    "#PRMBUAUK>PRIME-BANK"                                                                              +
                    "#PBANUA2XGA1>PRIVATBANK"                                                                           +
                    "#PBANUA2XGA2>PRIVATBANK"                                                                           +
                    "#PBANUA2XCHK>PRIVATBANK"                                                                           +
                    "#PBANUA2XCHR>PRIVATBANK"                                                                           +
                    "#PBANUA2XCVF>PRIVATBANK"                                                                           +
                    "#PBANUA2XCGF>PRIVATBANK"                                                                           +
                    "#PBANUA2XDZF>PRIVATBANK"                                                                           +
                    "#PBANUA2X>PRIVATBANK"                                                                              +
                    "#PBANUA2XDON>PRIVATBANK"                                                                           +
                    "#PBANUA2XEVF>PRIVATBANK"                                                                           +
                    "#PBANUA2XFEF>PRIVATBANK"                                                                           +
                    "#PBANUA2XGR1>PRIVATBANK"                                                                           +
                    "#PBANUA2XGRL>PRIVATBANK"                                                                           +
                    "#PBANUA2XIFF>PRIVATBANK"                                                                           +
                    "#PBANUA2XKHF>PRIVATBANK"                                                                           +
                    "#PBANUA2XHAF>PRIVATBANK"                                                                           +
                    "#PBANUA2XGKH>PRIVATBANK"                                                                           +
                    "#PBANUA2XHRN>PRIVATBANK"                                                                           +
                    "#PBANUA2XHMF>PRIVATBANK"                                                                           +
                    "#PBANUA2XKIE>PRIVATBANK"                                                                           +
                    "#PBANUA2XK3F>PRIVATBANK"                                                                           +
                    "#PBANUA2XK2F>PRIVATBANK"                                                                           +
                    "#PBANUA2XKGF>PRIVATBANK"                                                                           +
                    "#PBANUA2XKOF>PRIVATBANK"                                                                           +
                    "#PBANUA2XKTF>PRIVATBANK"                                                                           +
                    "#PBANUA2XKMF>PRIVATBANK"                                                                           +
                    "#PBANUA2XKRI>PRIVATBANK"                                                                           +
                    "#PBANUA2XLGF>PRIVATBANK"                                                                           +
                    "#PBANUA2XLUT>PRIVATBANK"                                                                           +
                    "#PBANUA2XLVI>PRIVATBANK"                                                                           +
                    "#PBANUA2XMRF>PRIVATBANK"                                                                           +
                    "#PBANUA2XMKR>PRIVATBANK"                                                                           +
                    "#PBANUA2XMYK>PRIVATBANK"                                                                           +
                    "#PBANUA2XNIF>PRIVATBANK"                                                                           +
                    "#PBANUA2XNVF>PRIVATBANK"                                                                           +
                    "#PBANUA2XODF>PRIVATBANK"                                                                           +
                    "#PBANUA2XPAV>PRIVATBANK"                                                                           +
                    "#PBANUA2XPOL>PRIVATBANK"                                                                           +
                    "#PBANUA2XRIV>PRIVATBANK"                                                                           +
                    "#PBANUA2XSEV>PRIVATBANK"                                                                           +
                    "#PBANUA2XSIR>PRIVATBANK"                                                                           +
                    "#PBANUA2XVIZ>PRIVATBANK"                                                                           +
                    "#PBANUA2XSUF>PRIVATBANK"                                                                           +
                    "#PBANUA2XTEF>PRIVATBANK"                                                                           +
                    "#PBANUA2XVIF>PRIVATBANK"                                                                           +
                    "#PBANUA2XYLF>PRIVATBANK"                                                                           +
                    "#PBANUA2XZAP>PRIVATBANK"                                                                           +
                    "#PBANUA2XZHO>PRIVATBANK"                                                                           +
                    "#PBANUA2XZHF>PRIVATBANK"                                                                           +
                    "#PBANUA2XZRR>PRIVATBANK"                                                                           +
                    "#MIFCUAUK>PROCREDIT BANK"                                                                          +
                    "#PFBAUA2X>PROFIN BANK"                                                                             +
                    "#PROOUA2X>PROMEKONOMBANK PUBLIK JOINT STOCK COMPANY"                                               +
                    "#UPIBUAUXKIE>PROMINVESTBANK"                                                                       +
                    "#UPIBUAUX>PROMINVESTBANK"                                                                          +
                    "#SFBNUAUK>PUBLIC JOIN-STOCK COMPANY \u00e2??BANK \u00e2??SOFIYSKIY\u00e2??"                        +
                    "#ALJSUAUK>PUBLIC JOINT STOCK COMPANY BANK ALLIANCE"                                                +
                    "#DOBYUA2T>PUBLIC JOINT STOCK COMPANY \u00e2??BANK FAMILNY\u00e2??"                                 +
                    "#DMBAUAUK>PUBLIC JOINT STOCK COMPANY DIAMANTBANK"                                                  +
                    "#GRNBUAUK>PUBLIC JOINT STOCK COMPANY GREEN BANK"                                                   +
                    "#ICBNUA2N>PUBLIC JOINT STOCK COMPANY \u00e2??INTERCREDITBANK\u00e2??"                              +
                    "#NJSOUA2N>PUBLIC JOINT STOCK COMPANY \u00e2??JOINT STOCK COMMERCIAL BANK \u00e2??NOVIY\u00e2??"    +
                    "#LEGBUAUX>PUBLIC JOINT STOCK COMPANY \u00e2??LEGBANK\u00e2??"                                      +
                    "#MTLGUA2N>PUBLIC JOINT STOCK COMPANY \u00e2??METABANK\u00e2??"                                     +
                    "#INMCUAUK>PUBLIC JOINT STOCK COMPANY \u00e2??PLATINUM BANK\u00e2??"                                +
                    "#COSBUAUKCHK>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKCHG>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKCHV>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKDNI>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKDON>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKIVF>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKKHA>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKKHE>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKKHM>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKKIE>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUK>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"                +
                    "#COSBUAUKKIR>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKLUH>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKVOL>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKLVI>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKMYK>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKODE>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKPOL>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKRIV>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKCRI>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKSUM>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKTER>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKZAK>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKVIN>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKZAP>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#COSBUAUKZHI>PUBLIC JOINT STOCK COMPANY \u00e2??STATE SAVINGS BANK OF UKRAINE\u00e2??"             +
                    "#UNJTUAUK>PUBLIC JOINT STOCK COMPANY UNEX BANK"                                                    +
                    "#DIAPUAUK>PUBLIC JOINT STOCK COMPANY \u00e2??VERNUM BANK\u00e2??"                                  +
                    "#ZAKIUA22>PUBLIC JOINT STOCK COMPANY \u00e2??ZAKHIDINKOMBANK\u00e2??"                              +
                    "#MIKHUAUK>PUBLIC JOINT-STOCK COMPANY BANK MIKHAYLIVSKIY"                                           +
                    "#UNSBUAUK>PUBLIC JOINT-STOCK COMPANY \u00e2??BANK\u00e2?? \u00e2??UNISON\u00e2??"                  +
                    "#AXBNUA2N>PUBLIC JOINT-STOCK COMPANY \u00e2??COMMERCIAL BANK \u00e2??AXIOM\u00e2??"                +
                    "#PRAVUAUK>PUBLIC JOINT-STOCK COMPANY COMMERCIAL BANK \u00e2??PRAVEX-BANK\u00e2??"                  +
                    "#MLRBUA22>PUBLIC JOINT-STOCK COMPANY \u00e2??MELIOR BANK\u00e2??"                                  +
                    "#OTPVUAUK>PUBLIC JOINT-STOCK COMPANY OTP BANK"                                                     +
                    "#UKPBUAUK>PUBLIC JOINT-STOCK COMPANY UKRAINIAN PROFESSIONAL BANK"                                  +
                    "#VERNUAUK>PUBLIC JOINT-STOCK COMPANY VERNUM BANK"                                                  +
                    "#REGBUA2K>REGION BANK"                                                                             +
                    "#RECLUAUK>RENAISSANCE CAPITAL BANK"                                                                +
                    "#PERCUAUX>RODOVID BANK"                                                                            +
                    "#MUNIUA22>TASCOMBANK JSC (FORMERLY BANK BUSINESS STANDARD)"                                        +
                    "#TRBCUAUK>TERRA BANK"                                                                              +
                    "#ANTAUAUK>TF BANK KONTRAKT INC"                                                                    +
                    "#VBRBUAUK>UKRAINIAN BANK OF DEVELOPMENT PJSC"                                                      +
                    "#UKRDUAUK>UKRAINIAN BANK OF RECONSTRUCTION AND DEVELOPMENT"                                        +
                    "#DJSBUA2X>UKRAINIAN BUSINESS BANK JOINT STOCK BANK"                                                +
                    "#UKCAUAUK>UKRAINIAN CAPITAL BANK"                                                                  +
                    "#UKMBUA22>UKRAINSKIY KOMUNALNIY BANK"                                                              +
                    "#UGASUAUK>UKRGASBANK JSB"                                                                          +
                    "#UKRBUAUX>UKRINBANK"                                                                               +
                    "#KHABUA2K>UKRSIBBANK"                                                                              +
                    "#UKRSUAUX>UKRSOTSBANK"                                                                             +
                    "#SOUZUAUK>UNION"                                                                                   +
                    "#UNJSUAUK>UNIVERSAL BANK OJSC"                                                                     +
                    "#VABAUAUK>VAB BANK"                                                                                +
                    "#ZLTTUAUK>ZLATOBANK"                                                                               +
                    "#";

}
