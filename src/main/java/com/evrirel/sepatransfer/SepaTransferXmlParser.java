/*
 * Reads a customer credit transfer initiation XML string with an Android pull parser and collects
 * its payment blocks into PaymentInfo objects, each holding TransferLine entries. parseDocument
 * checks the root element and passes each CstmrCdtTrfInitn child to a chain of readers, one per
 * element level, that all share one parser. Each reader is entered on its element's start tag and
 * must return with the parser on that element's end tag, whether it descends into known children,
 * reads text, or passes unknown children to skipElement. Leaf readers write into the instance's
 * scratch fields, and readPaymentInfo and readTransaction copy those fields into new objects once
 * their element closes. Values therefore move upward through shared fields rather than through
 * return values.
 */
package com.evrirel.sepatransfer;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One instance holds the state of one parse in its fields, so two parses running at once on the
 * same instance would overwrite each other's values.
 */
public class SepaTransferXmlParser {
    // attributes
    public XmlPullParser xmlParser;
    /**
     * Scratch values overwritten by the leaf readers. The fields copied per PmtInf or CdtTrfTxInf
     * are cleared when that element starts; the others are never reset, so a second
     * parseDocument call on the same instance also starts from the last document's values.
     */
    public String groupNbOfTxs = "";
    public String paymentNbOfTxs = "";
    public String groupControlSum = "";
    public String paymentControlSum = "";
    public String initiatingPartyName = "";
    public String debtorName = "";
    public String creditorName = "";
    public String paymentInfoId = "";
    public String paymentMethod = "";
    public String serviceLevel = "";
    public String purposeCode = "";
    public String requestedExecutionDate = "";
    public String debtorIban = "";
    public String creditorIban = "";
    public String debtorBic = "";
    public String creditorBic = "";
    public String endToEndId = "";
    public String instructedAmount = "";

    /**
     * Raised once per PmtInf just before that block is read and never reset, so after two
     * parseDocument calls it counts the blocks of both documents.
     */
    public int paymentInfoCount = 0;
    /**
     * Filled in document order, one entry per PmtInf as its end tag is reached; it is not cleared
     * between parseDocument calls, so entries from earlier documents stay at the front.
     */
    public List<PaymentInfo> paymentInfos = new ArrayList<PaymentInfo>();

    public SepaTransferXmlParser(){ }

    // this method receives the XML string and starts its interpretation
    // really the starting method
    public String parseDocument(String document) throws XmlPullParserException {
        // Parses the whole document. Every path that returns gives "OK". An IOException is printed
        // and swallowed, while an XmlPullParserException, such as a root element not named
        // Document or bad markup met by any reader below, reaches the caller.
        String returnmessage = "OK";
        xmlParser = Xml.newPullParser();
        // The string is handed to the parser as characters, so an encoding named in the XML
        // declaration is not used to decode it.
        StringReader is = new StringReader(document);
        try {
            // With namespace processing off, a prefixed element keeps its prefix in getName and
            // would not match the plain names below, and xmlns is treated as an ordinary
            // attribute.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xmlParser.setInput(is);
            // nextTag skips leading whitespace to reach the root, and require throws
            // XmlPullParserException unless that root is a start tag named Document.
            xmlParser.nextTag();
            xmlParser.require(XmlPullParser.START_TAG, null, tagDocument);
            xmlParser.getAttributeValue(null, "xmlns");
            // The loop ends at the root's end tag. Every child is either read by
            // readCreditTransferInitiation or passed to skipElement, and both leave the parser on
            // that child's own end tag, so the next END_TAG seen here is the root's.
            while (xmlParser.next() != XmlPullParser.END_TAG) {
                if (xmlParser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = xmlParser.getName();
                // Each CstmrCdtTrfInitn child is read in turn; if there are two, the payment
                // blocks of both are added to paymentInfos.
                if (name.equals(tagCstmrCdtTrfInitn)) {
                    returnmessage = readCreditTransferInitiation(xmlParser);
                } else {
                    skipElement(xmlParser);
                }
            }
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            // Inner readers wrap parse and IO failures in IllegalStateException. Taking that
            // exception's cause gives the caller a single XmlPullParserException whose cause is
            // the original failure, however deep in the tree it was raised.
            throw new XmlPullParserException(e.getMessage(), xmlParser, e.getCause());
        }
        return returnmessage;
    }

    /**
     * Reads the children of CstmrCdtTrfInitn in document order: the group header fills the group
     * fields and each PmtInf adds one entry to paymentInfos, while any other child is skipped
     * whole.
     */
    public String readCreditTransferInitiation(XmlPullParser parser) {
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                switch(name){
                    case "GrpHdr": readGroupHeader(parser);break;
                    // The counter is raised before the block is read, so if reading it throws,
                    // paymentInfoCount ends one higher than the size of paymentInfos.
                    case "PmtInf": paymentInfoCount ++; readPaymentInfo(parser);break;
                    default: skipElement(parser);break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            // The unchecked wrapper lets a failure pass up through the readers above without a
            // throws clause. An IllegalStateException thrown by a nested reader is not caught by
            // these catch clauses, so it is wrapped only once, and parseDocument unwraps it.
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * MsgId and CreDtTm are consumed only to move the parser past them. NbOfTxs and CtrlSum are
     * kept as raw text without being parsed as numbers, and a repeated child overwrites the
     * earlier value.
     */
    public String readGroupHeader(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                String name = parser.getName();
                switch (name){
                    // Both readers go through readText, so the parser ends on the child's end tag
                    // even though the text is discarded.
                    case "MsgId": returnmessage = skipMsgId(parser); break;
                    case "CreDtTm": returnmessage = skipCreationDateTime(parser); break;
                    case "NbOfTxs": returnmessage = readGroupNbOfTxs(parser); break;
                    case "CtrlSum": returnmessage = readGroupControlSum(parser); break;
                    case "InitgPty": returnmessage = readInitiatingParty(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Keeps the Nm text in initiatingPartyName. The Id subtree is followed through OrgId and Othr
     * down to its Id, whose text is read and dropped, so nothing from Id is stored.
     */
    private String readInitiatingParty(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Nm": returnmessage = readInitiatingPartyName(parser); break;
                    case "Id": returnmessage = readInitiatingPartyId(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    private String readInitiatingPartyId(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    // Any child of Id other than OrgId is skipped whole.
                    case "OrgId": returnmessage = readOrgOther(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Only Othr children are followed, and each one found is read; readOtherContent stores
     * nothing, so their number and order make no difference.
     */
    private String readOrgOther(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Othr": returnmessage = readOtherContent(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * The Id text is consumed by skipOtherId so the parser lands on the Id end tag; other children
     * of Othr are skipped.
     */
    private String readOtherContent(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Id": returnmessage = skipOtherId(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Reads one PmtInf block into a new PaymentInfo, which is added to paymentInfos after the
     * block's end tag.
     */
    public String readPaymentInfo(XmlPullParser parser) {
        String returnmessage = "OK";
        try {
            parser.getName();
            // Created before the loop because readTransaction adds each transfer line to it while
            // the block is still being read.
            PaymentInfo pi = new PaymentInfo();
            // Example: with two PmtInf blocks where only the first has DbtrAcct, clearing here
            // gives the second block an empty debtorIban instead of the first block's IBAN.
            paymentInfoId = "";
            paymentControlSum = "";
            paymentNbOfTxs = "";
            requestedExecutionDate = "";
            debtorName = "";
            debtorIban = "";
            debtorBic = "";

            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "PmtInfId": returnmessage = readPaymentInfoId(parser); break;
                    case "PmtMtd": returnmessage = readPaymentMethod(parser); break;
                    case "NbOfTxs": returnmessage = readPaymentNbOfTxs(parser); break;
                    case "CtrlSum": returnmessage = readPaymentControlSum(parser); break;
                    // PmtTpInf is walked only to consume it; the service level code inside is read
                    // and dropped.
                    case "PmtTpInf": returnmessage = readServiceLevel(parser); break;
                    case "ReqdExctnDt": returnmessage = readRequestedExecutionDate(parser); break;
                    case "Dbtr": returnmessage = readDebtor(parser); break;
                    case "DbtrAcct": returnmessage = readDebtorAccount(parser); break;
                    case "DbtrAgt": returnmessage = readDebtorAgent(parser); break;
                    // Transactions are attached as they are met, so pi.transfers follows document
                    // order. The header fields are set on pi only after the loop, so in the XML
                    // they may come before or after the transactions.
                    case "CdtTrfTxInf": returnmessage = readTransaction(parser, pi); break;

                    default: skipElement(parser); break;
                }
            }
            // A field whose element was absent in this block is "".
            pi.messageId = paymentInfoId;
            // Amounts and counts are copied as text: a CtrlSum of 150.00 is stored as the string
            // "150.00".
            pi.totalAmount = paymentControlSum;
            pi.nbOfTxs = paymentNbOfTxs;
            pi.executionDate = requestedExecutionDate;
            pi.debtorName = debtorName;
            pi.debtorIban = debtorIban;
            pi.debtorBic = debtorBic;
            // The block is added only after its end tag is reached; if any reader inside throws,
            // neither this block nor the transfers already attached to pi reach paymentInfos.
            paymentInfos.add(pi);
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Builds one TransferLine per CdtTrfTxInf and copies the amount, creditor and purpose fields
     * after the closing tag. A field whose element is absent is left empty.
     */
    public String readTransaction(XmlPullParser parser, PaymentInfo paymentInfo){
        String returnmessage = "OK";
        try {
            parser.getName();
            // Clearing matters because these fields are shared. In a block with transaction T1,
            // which has Purp, and transaction T2, which does not, T2's reason would otherwise
            // carry T1's code.
            TransferLine tl = new TransferLine();
            instructedAmount = "";
            creditorBic = "";
            creditorName = "";
            creditorIban = "";
            purposeCode = "";
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "PmtId": returnmessage = readPaymentId(parser); break;
                    // The amount is taken as text only, so 12.50 stays the string "12.50";
                    // attributes of the amount element are not read.
                    case "Amt": returnmessage = readAmount(parser); break;
                    case "CdtrAgt": returnmessage = readCreditorAgent(parser); break;
                    case "Cdtr": returnmessage = readCreditor(parser); break;
                    case "CdtrAcct": returnmessage = readCreditorAccount(parser); break;
                    case "Purp": returnmessage = readPurpose(parser); break;

                    default: skipElement(parser); break;
                }
            }
            tl.amount = instructedAmount;
            tl.bic = creditorBic;
            tl.beneficiaryName = creditorName;
            tl.iban = creditorIban;
            tl.reason = purposeCode;

            // The line is added to the block passed in, not to paymentInfos; readPaymentInfo adds
            // the block itself after the block's own end tag.
            paymentInfo.transfers.add(tl);
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Stores the EndToEndId text in endToEndId and skips any sibling identifiers.
     */
    private String readPaymentId(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "EndToEndId": returnmessage = readEndToEndId(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Only InstdAmt is read. Any other child of Amt is skipped, which leaves instructedAmount at
     * the "" set when the transaction started.
     */
    private String readAmount(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "InstdAmt": returnmessage = readInstructedAmount(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Follows FinInstnId down to BIC; a creditor agent without that path leaves creditorBic empty
     * for this line.
     */
    private String readCreditorAgent(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "FinInstnId": returnmessage = readCreditorFinInstn(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Only the Nm child is kept as creditorName; every other child of Cdtr is skipped.
     */
    private String readCreditor(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Nm": returnmessage = readCreditorName(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Only an IBAN inside Id is captured, through readCreditorAccountId; any other account
     * identification leaves creditorIban empty.
     */
    private String readCreditorAccount(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Id": returnmessage = readCreditorAccountId(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Only the Cd child is kept as purposeCode; other children of Purp are skipped.
     */
    private String readPurpose(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Cd": returnmessage = readPurposeCode(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Only Nm is stored, as debtorName; the debtor's other children are skipped.
     */
    private String readDebtor(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Nm": returnmessage = readDebtorName(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Like every leaf reader below, this relies on readText to leave the parser on the element's
     * end tag. An IOException is printed and swallowed, which leaves the field at its earlier
     * value, while an XmlPullParserException goes to the container reader, which wraps it.
     */
    private String readGroupNbOfTxs(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            groupNbOfTxs = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    private String readPaymentNbOfTxs(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            paymentNbOfTxs = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * The text is read only to move past the element, and the value is dropped.
     */
    private String skipCreationDateTime(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    private String skipMsgId(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }


    private String readInitiatingPartyName(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            initiatingPartyName = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * An empty element such as <Nm/> gives "", the same as an absent one.
     */
    private String readDebtorName(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            debtorName = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * The sum text is kept exactly as written, including any surrounding whitespace, since
     * readText does not trim.
     */
    private String readGroupControlSum(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            groupControlSum = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    private String readPaymentControlSum(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            paymentControlSum = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    private String readCreditorName(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            creditorName = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Becomes the block's identifier, later copied to PaymentInfo.messageId.
     */
    private String readPaymentInfoId(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            paymentInfoId = readText(parser);
            returnmessage= "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Kept only in the shared field, so with several PmtInf blocks it ends up holding the value of
     * the last block that has PmtMtd.
     */
    private String readPaymentMethod(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            paymentMethod = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Walks PmtTpInf down to SvcLvl; other payment type children are skipped.
     */
    private String readServiceLevel(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "SvcLvl": returnmessage = readServiceLevelCode(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * The Cd text is consumed by skipCdValue and dropped, so only the parser position changes.
     */
    private String readServiceLevelCode(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Cd": returnmessage = skipCdValue(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * The date text is kept as written and not parsed as a date; a block without ReqdExctnDt keeps
     * the "" set when the block started.
     */
    private String readRequestedExecutionDate(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            requestedExecutionDate = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    private String readDebtorAccount(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "Id": returnmessage = readDebtorAccountId(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Only IBAN is captured; any other identification under Id leaves debtorIban at the "" set
     * when the block started.
     */
    private String readDebtorAccountId(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "IBAN": returnmessage = readDebtorIban(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Mirrors readDebtorAccountId on the creditor side; a line without an IBAN keeps the "" set in
     * readTransaction.
     */
    private String readCreditorAccountId(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "IBAN": returnmessage = readCreditorIban(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * The IBAN is kept exactly as written, so spaces inside it stay.
     */
    private String readDebtorIban(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            debtorIban = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    private String readCreditorIban(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            creditorIban = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Follows FinInstnId down to BIC for the debtor's agent; every other child is skipped.
     */
    private String readDebtorAgent(XmlPullParser parser) {
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "FinInstnId": returnmessage = readDebtorFinInstn(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Only BIC is kept; if an agent has no BIC, debtorBic stays empty for this block.
     */
    private String readDebtorFinInstn(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "BIC": returnmessage = readDebtorBic(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Creditor counterpart of readDebtorFinInstn; the BIC is kept per transaction, not per block.
     */
    private String readCreditorFinInstn(XmlPullParser parser){
        String returnmessage = "OK";
        try {
            parser.getName();
            while (parser.next() != XmlPullParser.END_TAG){
                if (parser.getEventType() != XmlPullParser.START_TAG){
                    continue;
                }
                switch (parser.getName()){
                    case "BIC": returnmessage = readCreditorBic(parser); break;
                    default: skipElement(parser); break;
                }
            }
            returnmessage = "OK";
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return returnmessage;
    }

    /**
     * Stored until readPaymentInfo copies it into the block's debtorBic.
     */
    private String readDebtorBic(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            debtorBic = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Stored until readTransaction copies it into the line's bic.
     */
    private String readCreditorBic(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            creditorBic = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    private String readEndToEndId(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            endToEndId = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Holds the amount text, for example "250.00", until readTransaction copies it into the line.
     */
    private String readInstructedAmount(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            instructedAmount = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Returns only after readText has moved the parser to the end tag, which the calling loop
     * needs to find its own end tag.
     */
    private String skipOtherId(XmlPullParser parser)throws XmlPullParserException{
        String returnmessage = "OK";
        try{
            readText(parser);
            returnmessage = "OK";
        }catch (IOException e){
            e.printStackTrace();
        }
        return returnmessage;
    }
    /**
     * Used for the service level code, which is consumed and not kept.
     */
    private String skipCdValue(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Copied into the line's reason when the transaction closes.
     */
    private String readPurposeCode(XmlPullParser parser)throws XmlPullParserException {
        String returnmessage = "OK";
        try {
            purposeCode = readText(parser);
            returnmessage = "OK";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnmessage;
    }

    /**
     * Advances one event. If it is text, the text is taken and nextTag moves on to the closing
     * tag; for an empty element that one step already lands on the end tag and "" is returned. For
     * <NbOfTxs>3</NbOfTxs> the result is "3" with the parser on </NbOfTxs>.
     */
    private String readText(XmlPullParser parser)throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    /**
     * Must be called on a start tag. It counts nested start and end tags, ignores text, and
     * returns on the matching end tag: for <A><B/><C>x</C></A> the depth goes 1,2,1,2,1,0 and it
     * stops on </A>.
     */
    public void skipElement (XmlPullParser parser)throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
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




    // xml tags and attributes
    public static String tagNbOfTxs = "NbOfTxs";
    public static String tagCtrlSum = "CtrlSum";
    public static String tagInitgPty = "InitgPty";
    public static String tagNm = "Nm";
    public static String tagId = "Id";
    public static String tagOrgId = "OrgId";
    public static String tagOthr = "Othr";
    public static String tagPmtInf = "PmtInf";
    public static String tagPmtInfId = "PmtInfId";
    public static String tagPmtMtd = "PmtMtd";
    public static String tagPmtTpInf = "PmtTpInf";
    public static String tagSvcLvl = "SvcLvl";
    public static String tagCd = "Cd";
    public static String tagReqdExctnDt = "ReqdExctnDt";
    public static String tagDbtr = "Dbtr";
    public static String tagDbtrAcct = "DbtrAcct";
    public static String tagIban = "IBAN";
    public static String tagDbtrAgt = "DbtrAgt";
    public static String tagFinInstnId ="FinInstnId";
    public static String tagBic = "BIC";
    public static String tagCdtTrfTxInf = "CdtTrfTxInf";
    public static String tagPmtId = "PmtId";
    public static String tagEndToEndId = "EndToEndId";
    public static String tagAmt = "Amt";
    public static String tagInstdAmt = "InstdAmt ";
    public static String tagCdtrAgt = "CdtrAgt";
    public static String tagCdtr = "Cdtr";
    public static String tagCdtrAcct = "CdtrAcct";
    public static String tagPurp ="Purp";
    /**
     * parseDocument compares the root with this constant and the first-level child with
     * tagCstmrCdtTrfInitn. The nested readers compare with their own string literals, so editing
     * any other constant here changes nothing they match.
     */
    public static String tagDocument = "Document";
    public static String tagCstmrCdtTrfInitn = "CstmrCdtTrfInitn";
    public static String tagGrpHdr = "GrpHdr";
    public static String tagMsgId = "MsgId";
    public static String tagCreDtTm = "CreDtTm";
}
