/*
 * Parses a SEPA credit-transfer XML string with an Android pull parser into this object's public
 * fields and into a list of PmtInf entries, each holding its CdtTrfTxInf entries. readDoc is the
 * entry point: it checks the Document root and hands each CstmrCdtTrfInitn child to a chain of
 * readers that descend by tag name and store leaf text through readText. Each reader is entered on
 * its element's start tag and, for the expected shapes, returns on the matching end tag, so the
 * caller's loop can keep calling next(); unknown children are passed over by skip. Leaf values
 * first go into shared underscore fields, which readPmtInf and readCdtTrfTxInf reset on entry and
 * copy into a new entry when their element closes.
 */
package com.evrirel.sepatransfer;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Transform XML data value to SEPA structures

public class SepaXml {
    /**
     * Holds the root's xmlns attribute as set by readDoc; it becomes null when the root has no
     * such attribute, because getAttributeValue returns null for a missing one.
     */
    public String _Document = "";
    public String _CstmrCdtTrfInitn = "";
    public String _GrpHdr = "";

    /**
     * Group header values are written directly by the GrpHdr readers and are never reset, so a
     * second GrpHdr overwrites them and a child missing there keeps the value held before.
     */
    public String _MsgId = "";
    public String _CreDtTm = "";
    public String _NbOfTxs = "";
    /**
     * Scratch value for NbOfTxs inside a PmtInf, kept apart from the group header's _NbOfTxs
     * because both elements use the same tag name and each has its own switch.
     */
    public String _NbOfTxs_PmtInf = "";

    public String _CtrlSum = "";
    public String _CtrlSum_PmtInf = "";
    public String _InitgPty = "";
    public String _Nm = "";
    public String _Nm_Dbtr = "";
    public String _Nm_Cdtr = "";

    public String _Id = "";
    public String _OrgId = "";
    public String _Othr = "";
    /**
     * Text of the path InitgPty/Id/OrgId/Othr/Id, the only Id in that chain whose text is stored.
     */
    public String _Id_Othr = "";

    public String _PmtInf = "";
    public String _PmtInfId = "";
    public String _PmtMtd = "";
    public String _PmtTpInf = "";
    public String _SvcLvl = "";
    /**
     * Service level code read from PmtTpInf/SvcLvl/Cd; readPmtInf copies it into PmtInf.PmtTpInf.
     */
    public String _Cd = "";

    /**
     * Purpose code of the current transaction, from Purp/Cd, held apart from _Cd so that a
     * transaction read inside a PmtInf cannot overwrite that PmtInf's service level before it is
     * copied.
     */
    public String _Cd_CdtTrfTxInf = "";
    public String _ReqdExctnDt = "";
    public String _Dbtr = "";
    public String _DbtrAcct = "";
    public String _IBAN = "";
    public String _IBAN_CdtrAcct = "";
    public String _DbtrAgt = "";
    public String _FinInstnId = "";
    public String _BIC = "";
    public String _BIC_CdtrAgt = "";

    public String _CdtTrfTxInf = "";
    public String _PmtId = "";
    public String _EndToEndId = "";
    public String _Amt = "";
    public String _InstdAmt = "";
    public String _CdtrAgt = "";
    public String _Cdtr = "";
    public String _CdtrAcct = "";
    public String _Purp = "";
    /**
     * Set to "Invalid structure" when Document or CstmrCdtTrfInitn has an unexpected child;
     * parsing goes on, and readDoc does not clear it, so it stays set for later calls on the same
     * object.
     */
    private String _error;

    // XML tags for parsing string
    public static String XML_SEPA_Document = "Document";
    public static String XML_SEPA_CstmrCdtTrfInitn = "CstmrCdtTrfInitn";
    public static String XML_SEPA_GrpHdr = "GrpHdr";
    public static String XML_SEPA_MsgId = "MsgId";
    public static String XML_SEPA_CreDtTm = "CreDtTm";
    public static String XML_SEPA_NbOfTxs = "NbOfTxs";
    public static String XML_SEPA_CtrlSum = "CtrlSum";
    public static String XML_SEPA_InitgPty = "InitgPty";
    public static String XML_SEPA_Nm = "Nm";
    public static String XML_SEPA_Id = "Id";
    public static String XML_SEPA_OrgId = "OrgId";
    public static String XML_SEPA_Othr = "Othr";
    public static String XML_SEPA_Id_Othr = "_Id_Othr";

    public static String XML_SEPA_PmtInf = "PmtInf";
    public static String XML_SEPA_PmtInfId = "PmtInfId";
    public static String XML_SEPA_PmtMtd = "PmtMtd";
    public static String XML_SEPA_PmtTpInf = "PmtTpInf";
    public static String XML_SEPA_SvcLvl = "SvcLvl";
    public static String XML_SEPA_Cd = "Cd";
    public static String XML_SEPA_ReqdExctnDt = "ReqdExctnDt";
    public static String XML_SEPA_Dbtr = "Dbtr";
    public static String XML_SEPA_DbtrAcct = "DbtrAcct";
    public static String XML_SEPA_IBAN = "IBAN";
    public static String XML_SEPA_DbtrAgt = "DbtrAgt";
    public static String XML_SEPA_FinInstnId = "FinInstnId";
    public static String XML_SEPA_BIC = "BIC";
    public static String XML_SEPA_CdtTrfTxInf = "CdtTrfTxInf";
    public static String XML_SEPA_PmtId = "PmtId";
    public static String XML_SEPA_EndToEndId = "EndToEndId";
    public static String XML_SEPA_Amt = "Amt";
    public static String XML_SEPA_InstdAmt = "InstdAmt ";
    public static String XML_SEPA_CdtrAgt = "CdtrAgt";
    public static String XML_SEPA_Cdtr = "Cdtr";
    public static String XML_SEPA_CdtrAcct = "CdtrAcct";
    public static String XML_SEPA_Purp = "Purp";

    /**
     * Counts PmtInf start tags met under CstmrCdtTrfInitn. It is raised before readPmtInf runs, so
     * if that reader throws, the count is one more than the size of PmtInfList; two complete
     * PmtInf blocks give 2 here and two list entries. readDoc does not reset it.
     */
    public int PmtInfNb = 0;

    /**
     * One entry per completed PmtInf, in document order. readDoc does not clear the list, so
     * parsing a second string with the same object appends to it.
     */
    public List<PmtInf> PmtInfList = new ArrayList<>(); // Elemento PmtInf

    /**
     * Replaced by a fresh parser on each readDoc call; the readers work on the parser passed to
     * them, which readDoc sets to this same instance.
     */
    public XmlPullParser parser; // Istanza generale

    // Legge documento XML
    public String readDoc(String xml) throws XmlPullParserException {

        parser = Xml.newPullParser();
        // The string is handed to the parser as characters, so an encoding named in the XML
        // declaration is not used to decode it.
        StringReader in = new StringReader(xml);

        try {
            // With namespace processing off, tag names are matched exactly as written, including
            // any prefix, and xmlns is reported as an ordinary attribute so that it can be read
            // below.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in);
            // Moves from the start of the input to the root element, passing over whitespace;
            // content that is not a tag there makes nextTag throw.
            parser.nextTag();
            // Throws XmlPullParserException unless the root is named exactly Document, so a
            // prefixed root such as ns:Document fails; nothing here catches it, so it reaches the
            // caller.
            parser.require(XmlPullParser.START_TAG, null, "Document");
            _Document = parser.getAttributeValue(null,"xmlns");

            // Each child reader returns positioned on its own end tag, so next() here steps past
            // it, and the first END_TAG this loop itself meets is </Document>. Whitespace text
            // between children is passed over by the check below.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts by looking for the CstmrCdtTrfInitn tag
                if (name.equals("CstmrCdtTrfInitn")) {
                    readCstmrCdtTrfInitn(parser);
                } else {
                    // Any other child marks the error and is skipped whole, but the children after
                    // it are still read.
                    _error = "Invalid structure";
                    skip(parser);
                }
            }
        } catch (IOException e) {
            // Only IOExceptions from this method's own parser calls and from skip arrive here,
            // because readCstmrCdtTrfInitn turns its own IOExceptions into XmlPullParserException.
            e.printStackTrace();
        }


        // "OK" is returned whether or not _error was set. A failure reaches the caller only as an
        // XmlPullParserException thrown from the root check, from this loop or from a reader below.
        return "OK";
    }

    // Legge elemento CstmrCdtTrfInitn
    public String readCstmrCdtTrfInitn(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();
            // Same loop shape as in readDoc: it ends at </CstmrCdtTrfInitn> because each child
            // reader stops on its child's end tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                switch (name) {
                    case "GrpHdr":
                        readGrpHdr(parser);
                        break;
                    case "PmtInf":
                        // The count goes up before the element is read, see PmtInfNb.
                        PmtInfNb++;
                        readPmtInf(parser);
                        break;
                    // Only this switch and readDoc record unknown children in _error; the deeper
                    // readers skip them without a mark.
                    default:
                        _error = "Invalid structure";
                        skip(parser);
                        break;
                }
            }

        } catch (IOException e) {
            // Exceptions thrown inside this element are passed on to the caller of readDoc.
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * Reads one PmtInf element into a new PmtInf and appends it to PmtInfList; its CdtTrfTxInf
     * children are added to that new entry while the loop runs.
     */
    public String readPmtInf(XmlPullParser parser) throws XmlPullParserException {

        try {
            parser.getName();

            PmtInf pmtInf = new PmtInf();
            // Clearing the scratch fields keeps values of an earlier PmtInf out of this one: if
            // the first block has ReqdExctnDt and the second has none, the second gets "" rather
            // than the first block's date.
            _PmtInfId = "";
            _PmtMtd = "";
            _NbOfTxs_PmtInf = "";
            _CtrlSum_PmtInf = "";
            _Cd = "";
            _ReqdExctnDt = "";
            _Nm_Dbtr = "";
            _IBAN = "";
            _BIC = "";

            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                switch (name) {
                    case "PmtInfId":
                        readPmtInfId(parser);
                        break;
                    case "PmtMtd":
                        readPmtMtd(parser);
                        break;
                    case "NbOfTxs":
                        readNbOfTxs_PmtInf(parser);
                        break;
                    case "CtrlSum":
                        readCtrlSum_PmtInf(parser);
                        break;
                    case "PmtTpInf":
                        readPmtTpInf(parser);
                        break;
                    case "ReqdExctnDt":
                        readReqdExctnDt(parser);
                        break;
                    case "Dbtr":
                        readDbtr(parser);
                        break;
                    case "DbtrAcct":
                        readDbtrAcct(parser);
                        break;
                    case "DbtrAgt":
                        readDbtrAgt(parser);
                        break;
                    // Transactions are read here and go straight into pmtInf's list before the
                    // debtor fields are copied below, which is why their readers write to their
                    // own fields such as _IBAN_CdtrAcct and _BIC_CdtrAgt instead of _IBAN and
                    // _BIC.
                    case "CdtTrfTxInf":
                        readCdtTrfTxInf(parser,pmtInf);
                        break;
                    // Unknown children are skipped without touching _error.
                    default:
                        skip(parser);
                        break;
                }
            }
            // The copy runs after the loop so that every child is picked up, whatever order the
            // children come in. If a child occurs twice, the later value wins. If a child is
            // missing, the field is "".
            pmtInf.PmtInfId = _PmtInfId;
            pmtInf.CtrlSum = _CtrlSum_PmtInf;
            pmtInf.NbOfTxs = _NbOfTxs_PmtInf;
            // PmtTpInf receives only the service level code from PmtTpInf/SvcLvl/Cd, not the rest
            // of that element.
            pmtInf.PmtTpInf = _Cd;
            pmtInf.ReqdExctnDt = _ReqdExctnDt;
            // Dbtr, DbtrAcct and DbtrAgt receive just the leaf texts of Dbtr/Nm, DbtrAcct/Id/IBAN
            // and DbtrAgt/FinInstnId/BIC.
            pmtInf.Dbtr = _Nm_Dbtr;
            pmtInf.DbtrAcct = _IBAN;
            pmtInf.DbtrAgt = _BIC;
            pmtInf.PmtMtd = _PmtMtd;

            // Reached only when the whole element was read; if a child reader throws, this PmtInf
            // is not added.
            PmtInfList.add(pmtInf);

        } catch (IOException e) {
            // The IOException is printed and then rethrown as XmlPullParserException, so it
            // reaches readDoc's caller instead of stopping here.
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * Only FinInstnId is followed; every other child of DbtrAgt is skipped.
     */
    private String readDbtrAgt(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the FinInstnId tag
                if (name.equals("FinInstnId")) {
                    readFinInstnId(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * Serves only the debtor agent; the creditor agent has readFinInstnId_CdtrAgt, so the two BICs
     * land in different fields.
     */
    private String readFinInstnId(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals("BIC")) {
                    readBIC(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * Unlike the container readers, the leaf readers print and swallow an IOException and still
     * return "OK"; _BIC then keeps what it held, which is "" after the reset in readPmtInf.
     */
    private String readBIC(XmlPullParser parser) throws XmlPullParserException {
        try {
            _BIC = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * Descends DbtrAcct, then Id, then IBAN; other children of DbtrAcct are skipped.
     */
    private String readDbtrAcct(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the Id tag
                if (name.equals("Id")) {
                    readId_DbtrAcct(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * Only an IBAN account id is kept; an account given in another form under Id is skipped and
     * leaves _IBAN as "".
     */
    private String readId_DbtrAcct(XmlPullParser parser) throws XmlPullParserException {

        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals("IBAN")) {
                    readIBAN(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * The IBAN is stored exactly as readText returns it, with no trimming or format check.
     */
    private String readIBAN(XmlPullParser parser) throws XmlPullParserException {
        try {
            // Save IBAN value
                _IBAN = readText(parser);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * Only Nm is taken from Dbtr; any other child is skipped.
     */
    private String readDbtr(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the Nm tag
                if (name.equals("Nm")) {
                    readNm_Dbtr(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readNm_Dbtr(XmlPullParser parser) throws XmlPullParserException {
        try {
            _Nm_Dbtr = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * Reads PmtTpInf/SvcLvl/Cd into _Cd; other children of PmtTpInf and SvcLvl are skipped.
     */
    private String readPmtTpInf(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the SvcLvl tag
                if (name.equals("SvcLvl")) {
                    readSvcLvl(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readSvcLvl(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals("Cd")) {
                    readCd(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";

    }

    /**
     * Used only for the service level code; Cd under Purp is routed to readCd_CdtTrfTxInf by
     * readPurp, so the same tag name fills two fields.
     */
    private String readCd(XmlPullParser parser) throws XmlPullParserException {
        try {
            _Cd = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";

    }

    /**
     * The execution date stays as the document's text; it is not parsed or checked.
     */
    private String readReqdExctnDt(XmlPullParser parser) throws XmlPullParserException {
        try {
            // Save ReqdExctnDt value
                _ReqdExctnDt = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * Stored as text with no arithmetic, so a CtrlSum of 12.50 is kept as "12.50" and is not
     * compared with the transaction amounts.
     */
    private String readCtrlSum_PmtInf(XmlPullParser parser) throws XmlPullParserException {
        try {
            // Save CtrlSum_PmtInf value
            _CtrlSum_PmtInf = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";

    }

    /**
     * Stored as text and not compared with the number of CdtTrfTxInf entries actually read.
     */
    private String readNbOfTxs_PmtInf(XmlPullParser parser) throws XmlPullParserException {
        try {
        // Save NbOfTxs value
            _NbOfTxs_PmtInf = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    private String readPmtMtd(XmlPullParser parser) throws XmlPullParserException {
        try {
            // Save PmtMtd value
            _PmtMtd = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    private String readPmtInfId(XmlPullParser parser) throws XmlPullParserException {
        try {
            // Save PmtInfId value
            _PmtInfId = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";

    }

    /**
     * Reads one transaction into a new CdtTrfTxInf and appends it to the given PmtInf's list; it
     * relies on the shared scratch fields below and is called from readPmtInf's loop.
     */
    public String readCdtTrfTxInf(XmlPullParser parser, PmtInf pmtInf) throws XmlPullParserException {

        try {
            parser.getName();
            CdtTrfTxInf cdtTrfTxInf = new CdtTrfTxInf();
            // Resetting for each transaction stops values from carrying over: if the first
            // transaction has a Purp and the second does not, the second gets "" for Purp.
            _InstdAmt = "";
            _EndToEndId = "";
            _BIC_CdtrAgt = "";
            _Nm_Cdtr = "";
            _IBAN_CdtrAcct = "";
            _Cd_CdtTrfTxInf = "";



            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                switch (name) {
                    case "Amt":
                        readAmt(parser);
                        break;
                    case "PmtId":
                        readPmtId(parser);
                        break;
                    case "CdtrAgt":
                        readCdtrAgt(parser);
                        break;
                    case "Cdtr":
                        readCdtr(parser);
                        break;
                    case "CdtrAcct":
                        readCdtrAcct(parser);
                        break;
                    case "Purp":
                        readPurp(parser);
                        break;
                    default:
                        skip(parser);
                        break;
                }
            }

            // The entry is filled after the loop, so the order of the children does not matter. A
            // child missing from this transaction leaves that value as "".
            cdtTrfTxInf.Amt = _InstdAmt;
            // PmtId holds only the EndToEndId text and Purp only the Purp/Cd code.
            cdtTrfTxInf.PmtId = _EndToEndId;
            cdtTrfTxInf.CdtrAgt = _BIC_CdtrAgt;
            cdtTrfTxInf.Cdtr = _Nm_Cdtr;
            cdtTrfTxInf.CdtrAcct = _IBAN_CdtrAcct;
            cdtTrfTxInf.Purp = _Cd_CdtTrfTxInf;

            // Entries are appended in document order.
            pmtInf.CdtTrfTxInfList.add(cdtTrfTxInf); // Adds data to valuelist

        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readPurp(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the Cd tag
                if (name.equals("Cd")) {
                    // Cd under Purp goes to its own field, leaving the PmtInf's service level in
                    // _Cd untouched.
                    readCd_CdtTrfTxInf(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";

    }

    private String readCd_CdtTrfTxInf(XmlPullParser parser) throws XmlPullParserException {
        try {
            _Cd_CdtTrfTxInf = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";

    }

    /**
     * Same path as the debtor account, Id then IBAN, but writing _IBAN_CdtrAcct so the debtor IBAN
     * already read for this PmtInf stays intact.
     */
    private String readCdtrAcct(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the Id tag
                if (name.equals("Id")) {
                    readId_CdtrAcct(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readId_CdtrAcct(XmlPullParser parser) throws XmlPullParserException {

        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals("IBAN")) {
                    readIBAN_CdtrAcct(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readIBAN_CdtrAcct(XmlPullParser parser) throws XmlPullParserException {
        try {
            // Save IBAN_CdtrAcct value
            _IBAN_CdtrAcct = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * Only Nm is kept for the creditor; other children of Cdtr are skipped.
     */
    private String readCdtr(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the Nm tag
                if (name.equals("Nm")) {
                    readNm_Cdtr(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readNm_Cdtr(XmlPullParser parser) throws XmlPullParserException {
        try {
            _Nm_Cdtr = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * Creditor agent path CdtrAgt, FinInstnId, BIC, kept separate from the debtor agent readers so
     * the two BICs do not share a field.
     */
    private String readCdtrAgt(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the FinInstnId tag
                if (name.equals("FinInstnId")) {
                    readFinInstnId_CdtrAgt(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readFinInstnId_CdtrAgt(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the BIC tag
                if (name.equals("BIC")) {
                    readBIC_CdtrAgt(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readBIC_CdtrAgt(XmlPullParser parser) throws XmlPullParserException {
        try {
            // Save BIC_CdtrAgt value
            _BIC_CdtrAgt = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * Only EndToEndId is kept; other ids under PmtId are skipped.
     */
    private String readPmtId(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();
            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the EndToEndId tag
                if (name.equals("EndToEndId")) {
                    readEndToEndId(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readEndToEndId(XmlPullParser parser) throws XmlPullParserException {
        try {
            _EndToEndId = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * The tag text must be exactly InstdAmt, since namespaces are off and names are compared as
     * written.
     */
    private String readAmt(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();
            while(parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the InstdAmt tag
                if (name.equals("InstdAmt")) {
                    readInstdAmt(parser);
                } else {
                    skip(parser);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * Only the element text is stored; attributes of InstdAmt are never read, so no currency is
     * kept with the amount.
     */
    private String readInstdAmt(XmlPullParser parser) throws XmlPullParserException {
        try {
            _InstdAmt = readText(parser);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    // Legge elemento Grphdr
    public String readGrpHdr(XmlPullParser parser) throws XmlPullParserException {

        try {
            parser.getName();

            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // NbOfTxs and CtrlSum here fill _NbOfTxs and _CtrlSum, while the same tags under
                // PmtInf reach the _PmtInf variants through readPmtInf's own switch.
                switch (name) {
                    case "MsgId":
                        readMsgId(parser);
                        break;
                    case "CreDtTm":
                        readCreDtTm(parser);
                        break;
                    case "NbOfTxs":
                        readNbOfTxs(parser);
                        break;
                    case "CtrlSum":
                        readCtrlSum(parser);
                        break;
                    case "InitgPty":
                        readInitgPty(parser);
                        break;
                    default:
                        skip(parser);
                        break;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * Nm here is stored in _Nm, separate from the debtor and creditor names.
     */
    private String readInitgPty(XmlPullParser parser) throws XmlPullParserException {

        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();

                    // Id here starts the InitgPty/Id/OrgId/Othr/Id path: readId only descends, and
                    // the inner Id is read as text by readId_Othr.
                    switch (name) {
                        case "Nm":
                            readNm(parser);
                            break;
                        case "Id":
                            readId(parser);
                            break;
                        default:
                            skip(parser);
                            break;

                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    /**
     * Only OrgId is followed; any other kind of party id under Id is skipped and leaves _Id_Othr
     * unchanged.
     */
    private String readId(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the OrgId tag
                if (name.equals("OrgId")) {
                    readOrgId(parser);
                } else {
                       skip(parser);
                    }
            }


        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readOrgId(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();

            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the Othr tag
                if (name.equals("Othr")) {
                    readOthr(parser);
                } else {
                    skip(parser);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readOthr(XmlPullParser parser) throws XmlPullParserException {
        try {
            parser.getName();


            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Starts looking for the Id tag
                if (name.equals("Id")) {
                    // The inner Id is a leaf read as text, unlike the outer Id handled by readId.
                    readId_Othr(parser);
                } else {
                    skip(parser);
                }
            }

        }  catch (IOException e) {
            e.printStackTrace();
            throw new XmlPullParserException(e.toString(), parser, e);
        }
        return "OK";
    }

    private String readNm(XmlPullParser parser) throws XmlPullParserException {
        try {
            _Nm = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    private String readId_Othr(XmlPullParser parser) throws XmlPullParserException {
        try {
            _Id_Othr = readText(parser);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    private String readMsgId(XmlPullParser parser) throws XmlPullParserException {
        try {
            _MsgId = readText(parser);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "OK";
    }

    /**
     * The creation time stays as text; no date parsing happens.
     */
    private String readCreDtTm(XmlPullParser parser) throws XmlPullParserException {
        try {
            _CreDtTm = readText(parser);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return "OK";
    }

    private String readNbOfTxs(XmlPullParser parser) throws XmlPullParserException {
        try {

            _NbOfTxs = readText(parser);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return "OK";
    }

    private String readCtrlSum(XmlPullParser parser) throws XmlPullParserException {

        try {
            _CtrlSum = readText(parser);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return "OK";
    }

// Extracts the text value of the current tag.

    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        // Steps once: for <Cd>SEPA</Cd>, next() gives TEXT "SEPA" and nextTag moves to </Cd>; for
        // <Cd/>, next() already returns END_TAG, so the result is "" and the parser already sits
        // on the end tag.
        if (parser.next() == XmlPullParser.TEXT) {
            // The text comes back with entities resolved but not trimmed, so <Nm> A </Nm> gives "
            // A ".
            result = parser.getText();
            // Leaves the parser on the end tag, where the calling loop expects each reader to stop
            // before its own next().
            parser.nextTag();
        }
        return result;
    }

    // Ignora tag non previsto
    public void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        // skip must start on a start tag; calling it anywhere else throws IllegalStateException.
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Depth counts open elements: entered at <A> in <A><B/><C>x</C></A>, depth goes 1, 2, 1,
        // 2, 1, 0 and stops on </A>, leaving the caller's loop to step past it; text does not
        // change depth.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }


}
