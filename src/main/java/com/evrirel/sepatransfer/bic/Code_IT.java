/*
 * Maps bank identifier codes to institution names through one long delimited string and a linear
 * text search. The table is a single String built from literal pieces in the form "#" + code + ">"
 * + name + "#", so every entry is fenced by '#' on both sides and its name follows a '>' marker.
 * getBQ finds the first place the requested text occurs in that string, jumps to the next '>' and
 * cuts up to the following '#'. No parsing, map or index is built, so each call scans the table
 * from the start. The only shared state is the CODES field, which getBQ reads on every call.
 */
package com.evrirel.sepatransfer.bic;

/**
 * Holds no state besides CODES and needs no set-up, so a plain new Code_IT() is ready for getBQ.
 * Each instance keeps its own reference to the table, and since the field is public and not final,
 * a caller that reassigns it changes what later lookups on that instance search.
 */
public class Code_IT {
	/**
	 * Every entry must keep the exact shape code, then '>', then name, then '#', and names must
	 * not contain '>' or '#', because getBQ finds the name boundaries only by those two
	 * characters. The leading "#" means a real entry never starts at index 0. Keys are shaped like
	 * BIC codes, for example "ICBBITMM" (8 characters) or "ABNAITMMROM" (11 characters, with a
	 * branch suffix). Several different keys share one name, such as the many entries for ING
	 * SVILUPPO GESTIONI SPA, so a name does not identify a single key. The chain joins only
	 * literals, making it a constant expression and therefore one String.
	 */
	public String CODES = "#"+
			"ABSMITM1"+
			">A.B.P. SIM MILANO"+
			"#"+

			"GIRDITM1"+
			">A.C. GIRARDI E C. SIM"+
			"#"+

			"AARBITR1"+
			">AAREAL BANK AG; ROMA BRANCH"+
			"#"+

			"ICBBITMM"+
			">ABAXBANK"+
			"#"+

			"ABBYITT1"+
			">ABBEY NATIONAL PLC"+
			"#"+

			"ABCOITMM"+
			">ABC INTERNATIONAL BANK PLC - MILAN BRANCH"+
			"#"+

			"ABNAITMMROM"+
			">ABN AMRO BANK N.V."+
			"#"+

			"AEBCITT1"+
			">AGRILEASING BANCA PER IL LEASING DELLE B.C.C. - C.R.A. S.P.A."+
			"#"+

			"ALSSITM1"+
			">ALBERTINI SYZ E C SGR S.P.A."+
			"#"+

			"ALETITMM"+
			">ALETTI E C. BANCA DI INVESTIMENTO MOBILIARE S.P.A."+
			"#"+

			"ALLFITMM"+
			">ALLFUNDS BANK"+
			"#"+

			"ALPEIT21"+
			">ALPENBANK AG FILIALE BOLZANO"+
			"#"+

			"AAABITMM"+
			">ANTONVENETA ABN AMRO BANK SPA"+
			"#"+

			"ARABITRR"+
			">ARAB BANK PLC"+
			"#"+

			"ARCGITM1"+
			">ARCA SGR SPA"+
			"#"+

			"ARCSITM1"+
			">ARCA SIM S.P.A."+
			"#"+

			"ARTCITR1"+
			">ARTIGIANCASSA SPA"+
			"#"+

			"AZGFITM1"+
			">AZIMUT SGR S.P.A."+
			"#"+

			"SIMBITM1"+
			">BAI SIM"+
			"#"+

			"SALBIT31001"+
			">BANCA 121 PROMOZIONE FINANZARIA SPA"+
			"#"+

			"BVQOIT21"+
			">BANCA 24-7 S.P.A."+
			"#"+

			"ADVAITM1"+
			">BANCA ADVANTAGE DI INVESTIMENTI E GESTIONI - BAIG SPA"+
			"#"+

			"AGRAITR1"+
			">BANCA AGRILEASING S.P.A."+
			"#"+

			"AKROITMM"+
			">BANCA AKROS SPA"+
			"#"+

			"ANTBIT21001"+
			">BANCA ANTONVENETA SPA"+
			"#"+

			"BRDGIT33"+
			">BANCA ARDITI GALATI SPA"+
			"#"+

			"ACCSIT31"+
			">BANCA ARETINA DI CREDITO COOPERATIVO S.C.P.A. A R.L."+
			"#"+

			"ARNEITMM"+
			">BANCA ARNER (ITALIA) S.P.A."+
			"#"+

			"BPALIT61400"+
			">BANCA BIPIELLE NETWORK S.P.A. (GRUPPO BIPIELLE)"+
			"#"+

			"BCALIT22"+
			">BANCA BOVIO CALDERARI SPA"+
			"#"+

			"BSILITMM"+
			">BANCA BSI ITALIA S.P.A."+
			"#"+

			"CAOTIT31"+
			">BANCA CAPASSO ANTONIO"+
			"#"+

			"CRGEITG1424"+
			">BANCA CARIGE SPA - CASSA DI RISPARMIO DI GENOVA E IMPERIA"+
			"#"+

			"CARMIT31002"+
			">BANCA CARIME SPA"+
			"#"+

			"BPALIT41251"+
			">BANCA CARIPE SPA (GRUPPO BIPIELLE)"+
			"#"+

			"TORCIT21214"+
			">BANCA CASSA DI RISPARMIO DI TORTONA (GROUP BANCA LOMBARDA E PIEMONTESE - BRESCIA)"+
			"#"+

			"BCEPITMM"+
			">BANCA CESARE PONTI S.P.A."+
			"#"+

			"BCISIT31"+
			">BANCA CIS"+
			"#"+

			"BCMFIT31"+
			">BANCA COOPERATIVA CATTOLICA DI MONTE FIASCONE"+
			"#"+

			"IMITITMM"+
			">BANCA D'INTERMEDIAZIONE MOBILIARE IMI S.P.A."+
			"#"+

			"BITAITR1110"+
			">BANCA D'ITALIA"+
			"#"+

			"BGARIT21863"+
			">BANCA DEL GARDA-GARDA BANK"+
			"#"+

			"BDGLIT22"+
			">BANCA DEL GOTTARDO (ITALIA) S.P.A."+
			"#"+

			"LAPIIT31"+
			">BANCA DEL LAVORO E DEL PICCOLO RISPARMIO"+
			"#"+

			"FOGGIT31"+
			">BANCA DEL MONTE DI FOGGIA SPA"+
			"#"+

			"DEDEIT21"+
			">BANCA DELL'ARTIGIANATO E DELL'INDUSTRIA S.P.A."+
			"#"+

			"CIOIITR1"+
			">BANCA DELLA CIOCIARIA"+
			"#"+

			"BTERITM1"+
			">BANCA DELLA NUOVA TERRA S.P.A."+
			"#"+

			"TUSCIT31"+
			">BANCA DELLA TUSCIA CREDITO COOPERATIVO S.C.R.L."+
			"#"+

			"BDVAIT21"+
			">BANCA DELLA VALLE D'AOSTA"+
			"#"+

			"BAMAIT31002"+
			">BANCA DELLE MARCHE SPA"+
			"#"+

			"BABGIT22"+
			">BANCA DI BERGAMO SPA"+
			"#"+

			"BDBOIT21ANZ"+
			">BANCA DI BOLOGNA CREDITO COOPERATIVO"+
			"#"+

			"CIVIIT21001"+
			">BANCA DI CIVIDALE S.P.A."+
			"#"+

			"CCTSIT2T"+
			">BANCA DI CREDITO COOPERATIVO DEL CARSO S.C.R.L. - ZADRUZNA KRASKA BANKA"+
			"#"+

			"PDCCIT2P"+
			">BANCA DI CREDITO COOPERATIVO DELL' ALTA PADOVANA SCRL"+
			"#"+

			"GATEITMM"+
			">BANCA DI CREDITO COOPERATIVO DI CARUGATE SCRL"+
			"#"+

			"BCCDIT31100"+
			">BANCA DI CREDITO COOPERATIVO DI CASTAGNETO CARDUCCI S.C.R.L."+
			"#"+

			"RUAMIT21BUT"+
			">BANCA DI CREDITO COOPERATIVO DI MANZANO (UDINE)"+
			"#"+

			"MROMIT31"+
			">BANCA DI CREDITO COOPERATIVO DI MONTE ROMANO"+
			"#"+

			"BCCPIT3P"+
			">BANCA DI CREDITO COOPERATIVO DI PISTOIA"+
			"#"+

			"ROMAITR1001"+
			">BANCA DI CREDITO COOPERATIVO DI ROMA"+
			"#"+

			"PINIITR1"+
			">BANCA DI CREDITO COOPERATIVO LIDO DEI PINI - ARDEA E ANZIO SCARL"+
			"#"+

			"BDLEIT21010"+
			">BANCA DI LEGNANO SPA"+
			"#"+

			"PALOIT31"+
			">BANCA DI PALERMO S.P.A."+
			"#"+

			"PEVCIT31"+
			">BANCA DI PERUGIA E VALTIBERINA-CREDITO COOPERATIVO-SCARL"+
			"#"+

			"BROMITR1001"+
			">BANCA DI ROMA S.P.A."+
			"#"+

			"BARMIT21023"+
			">BANCA DI ROMAGNA S.P.A."+
			"#"+

			"BPSAIT3S"+
			">BANCA DI SASSARI SPA"+
			"#"+

			"SCCDIT31"+
			">BANCA DI SCONTO E CONTI CORRENTI DI SANTA MARIA CAPUA VETERE"+
			"#"+

			"TACPIT31"+
			">BANCA DI TARANTO; BANCA DI CREDITO COOPERATIVO"+
			"#"+

			"TREVIT21"+
			">BANCA DI TREVISO S.P.A."+
			"#"+

			"BVCAIT21041"+
			">BANCA DI VALLE CAMONICA S.P.A.(GROUP BANCA LOMBARDA E PIEMONTESE - BRESCIA)"+
			"#"+

			"BDVIIT21"+
			">BANCA DI VITERBO CREDITO COOPERATIVO"+
			"#"+

			"EMIVIT21"+
			">BANCA EMILVENETA SPA"+
			"#"+

			"ESPEITM1"+
			">BANCA ESPERIA S.P.A."+
			"#"+

			"EUBAITM1837"+
			">BANCA EUROMOBILIARE S.P.A."+
			"#"+

			"FARNIT21"+
			">BANCA FARNESE"+
			"#"+

			"BFDVIT3F"+
			">BANCA FEDERICO DEL VECCHIO SPA"+
			"#"+

			"FIBKITM1004"+
			">BANCA FIDEURAM S.P.A."+
			"#"+

			"FNATITR1"+
			">BANCA FINNAT EURAMERICA S.P.A."+
			"#"+

			"FCCSIT21"+
			">BANCA FORTORINA DI CREDITO COOPERATIVO S.C.P.A.A.R.L."+
			"#"+

			"GAEOITM1"+
			">BANCA GALILEO SPA"+
			"#"+

			"BGENIT2T"+
			">BANCA GENERALI SPA"+
			"#"+

			"GEANIT31"+
			">BANCA GENEROSO ANDRIA"+
			"#"+

			"IFIGIT31"+
			">BANCA IFIGEST S.P.A."+
			"#"+

			"BIMTITT1001"+
			">BANCA INTERMOBILIARE S.P.A."+
			"#"+

			"BCITITB1"+
			">BANCA INTESA PRIVATE BANKING"+
			"#"+

			"BCITITM1001"+
			">BANCA INTESA SPA (FORMERLY INTESABCI-BANCA COMMERCIALE ITALIANA SPA)"+
			"#"+

			"BCITIT21197"+
			">BANCA INTESA SPA(FORMERLY INTESABCI-BANCO AMBROSIANO VENETO SPA)"+
			"#"+

			"BITRIT22"+
			">BANCA ITALO ROMENA SPA"+
			"#"+

			"KBLFITM1"+
			">BANCA KBL FUMAGALLI SOLDAN S.P.A."+
			"#"+

			"BLEOITM1"+
			">BANCA LEONARDO S.P.A."+
			"#"+

			"BLOPIT22"+
			">BANCA LOMBARDA E PIEMONTESE S.P.A."+
			"#"+

			"BLPIIT21"+
			">BANCA LOMBARDA PRIVATE INVESTMENT S.P.A.(GROUP BANCA LOMBARDA E PIEMONTESE - BRESCIA)"+
			"#"+

			"MANAITM1"+
			">BANCA MANAGER SPA"+
			"#"+

			"MBSPIT31"+
			">BANCA MB S.P.A."+
			"#"+

			"MCREITT1"+
			">BANCA MEDIOCREDITO SPA"+
			"#"+

			"MEDBITMM001"+
			">BANCA MEDIOLANUM"+
			"#"+

			"METEITM1"+
			">BANCA MEDIOSIM BANCA DELLA RETE S.P.A"+
			"#"+

			"BMBAIT3B"+
			">BANCA MERIDIANA S.P.A."+
			"#"+

			"MODNIT21010"+
			">BANCA MODENESE SPA"+
			"#"+

			"MCCSIT31"+
			">BANCA MOLISANA DI CREDITO COOPERATIVO S.C.R.L."+
			"#"+

			"PASCITM1A84"+
			">BANCA MONTE DEI PASCHI DI SIENA S.P.A."+
			"#"+

			"BNLIITR100Z"+
			">BANCA NAZIONALE DEL LAVORO S.P.A."+
			"#"+

			"BPVIIT31851"+
			">BANCA NUOVA SPA"+
			"#"+

			"OPIBITRR"+
			">BANCA O.P.I."+
			"#"+

			"SENVITT1"+
			">BANCA PATRIMONI E INVESTIMENTI"+
			"#"+

			"BLEAITM1"+
			">BANCA PER IL LEASING-ITALEASE SPA"+
			"#"+

			"POCIITM1002"+
			">BANCA POPOLARE COMMERCIO E INDUSTRIA SPA"+
			"#"+

			"CENOITM1"+
			">BANCA POPOLARE CREDIEURONORD S.C.A.R.L."+
			"#"+

			"POCAIT31"+
			">BANCA POPOLARE DEL CASSINATE"+
			"#"+

			"BPFRIT31ALA"+
			">BANCA POPOLARE DEL FRUSINATE"+
			"#"+

			"BPLZIT3V"+
			">BANCA POPOLARE DEL LAZIO"+
			"#"+

			"BPLEIT31"+
			">BANCA POPOLARE DEL LEVANTE SOC. COOP. A R.L. PER AZIONI"+
			"#"+

			"BPTIITM1"+
			">BANCA POPOLARE DEL TICINO"+
			"#"+

			"BPAAIT2B001"+
			">BANCA POPOLARE DELL' ALTO ADIGE/SUEDTIROLER VOLKSBANK"+
			"#"+

			"POADIT31010"+
			">BANCA POPOLARE DELL'ADRIATICO S.P.A."+
			"#"+

			"BPMOIT21B01"+
			">BANCA POPOLARE DELL'EMILIA ROMAGNA"+
			"#"+

			"BPSNITN1"+
			">BANCA POPOLARE DELLA PENISOLA SORENTINA S.P.A."+
			"#"+

			"BPVAIT31"+
			">BANCA POPOLARE DELLA VAL D'AGRI SPA"+
			"#"+

			"BPAMIT31256"+
			">BANCA POPOLARE DI ANCONA S.P.A."+
			"#"+

			"BAARIT21"+
			">BANCA POPOLARE DI APRILIA"+
			"#"+

			"BPBAIT3B"+
			">BANCA POPOLARE DI BARI S.C.A.R.L."+
			"#"+

			"BEPOIT21024"+
			">BANCA POPOLARE DI BERGAMO S.P.A."+
			"#"+

			"PCALIT31001"+
			">BANCA POPOLARE DI CALABRIA"+
			"#"+

			"POCSIT31011"+
			">BANCA POPOLARE DI CORTONA S.C.A.R.L"+
			"#"+

			"BPALIT21501"+
			">BANCA POPOLARE DI CREMA S.P.A. (GRUPPO BIPIELLE)"+
			"#"+

			"CRBKIT21923"+
			">BANCA POPOLARE DI CREMONA SPA (GRUPPO BIPIELLE)"+
			"#"+

			"BLJAIT31002"+
			">BANCA POPOLARE DI LAJATICO"+
			"#"+

			"BPALITM1001"+
			">BANCA POPOLARE DI LODI S.C.A.R.L.(GRUPPO BIPIELLE)"+
			"#"+

			"BPALIT51440"+
			">BANCA POPOLARE DI MANTOVA SPA (GRUPPO BIPIELLE)"+
			"#"+

			"POMAIT21010"+
			">BANCA POPOLARE DI MAROSTICA"+
			"#"+

			"BPMIITM1001"+
			">BANCA POPOLARE DI MILANO S.C.A.R.L."+
			"#"+

			"BPINITMM"+
			">BANCA POPOLARE DI MONZA E BRIANZA"+
			"#"+

			"BPDMIT31102"+
			">BANCA POPOLARE DI PUGLIA E BASILICATA"+
			"#"+

			"RAPOIT21001"+
			">BANCA POPOLARE DI RAVENNA"+
			"#"+

			"BPRHIT21"+
			">BANCA POPOLARE DI RHO"+
			"#"+

			"PORAITR1107"+
			">BANCA POPOLARE DI ROMA"+
			"#"+

			"BPSSIT21"+
			">BANCA POPOLARE DI SESTO SAN GIOVANNI S.C.A.R.L."+
			"#"+

			"BPSPIT3S"+
			">BANCA POPOLARE DI SPOLETO"+
			"#"+

			"BSVIITN1"+
			">BANCA POPOLARE DI SVILUPPO S.C.A.R.L."+
			"#"+

			"TODIIT31185"+
			">BANCA POPOLARE DI TODI S.P.A."+
			"#"+

			"BPVIIT21233"+
			">BANCA POPOLARE DI VICENZA SCPARL"+
			"#"+

			"BPPNIT2P001"+
			">BANCA POPOLARE FRIULADRIA SPA"+
			"#"+

			"BPIOIT31"+
			">BANCA POPOLARE JONICA"+
			"#"+

			"POPHIT21"+
			">BANCA POPOLARE PROVINCIALE LECCHESE SCARLPA"+
			"#"+

			"BPPUIT31002"+
			">BANCA POPOLARE PUGLIESE"+
			"#"+

			"POVEIT33"+
			">BANCA POPOLARE VESUVIANA"+
			"#"+

			"BPRIITM1"+
			">BANCA PRIMAVERA"+
			"#"+

			"PROSITN1"+
			">BANCA PROMOS SPA"+
			"#"+

			"PRXIIT31"+
			">BANCA PROXIMA S.P.A."+
			"#"+

			"BRTOITTT"+
			">BANCA REALE S.P.A."+
			"#"+

			"BREUITM1030"+
			">BANCA REGIONALE EUROPEA S.P.A. (GROUP BANCA LOMBARDA E PIEMONTESE - BRESCIA)"+
			"#"+

			"SAPNITR1"+
			">BANCA SAN PAOLO INVEST S.P.A."+
			"#"+

			"SELBIT21S01"+
			">BANCA SELLA S.P.A."+
			"#"+

			"STAIIT31"+
			">BANCA STABIESE S.P.A."+
			"#"+

			"SVIUITR1"+
			">BANCA SVILUPPO SPA"+
			"#"+

			"TOSCIT3F010"+
			">BANCA TOSCANA S.P.A."+
			"#"+

			"UCBUITT1"+
			">BANCA UCB S.P.A."+
			"#"+

			"BPALITV1435"+
			">BANCA VALORI SPA (GRUPPO BIPIELLE)"+
			"#"+

			"BATAIT2S"+
			">BANCAPERTA SPA"+
			"#"+

			"BSTOITT1"+
			">BANCASAI SPA"+
			"#"+

			"BBVAITMM"+
			">BANCO BILBAO VIZCAYA ARGENTARIA S.A."+
			"#"+

			"DELZITR1"+
			">BANCO DESIO LAZIO"+
			"#"+

			"BDBDIT31"+
			">BANCO DESIO TOSCANA"+
			"#"+

			"BCABIT21010"+
			">BANCO DI BRESCIA S. PAOLO - CAB S.P.A."+
			"#"+

			"AZZBITT1"+
			">BANCO DI CREDITO P.AZZOAGLIO"+
			"#"+

			"BDBDIT21001"+
			">BANCO DI DESIO E DELLA BRIANZA S.P.A."+
			"#"+

			"BLUCIT31"+
			">BANCO DI LUCCA S.P.A."+
			"#"+

			"BPGGITG1113"+
			">BANCO DI SAN GIORGIO S.P.A.(GROUP BANCA LOMBARDA E PIEMONTESE - BRESCIA)"+
			"#"+

			"BSICITR1101"+
			">BANCO DI SICILIA S.P.A."+
			"#"+

			"BRASITMM"+
			">BANCO DO BRASIL S/A"+
			"#"+

			"BERBIT21"+
			">BANCO EMILIANO ROMAGNOLO"+
			"#"+

			"INSIITR1"+
			">BANK INSINGER DE BEAUFORT N.V. (ITALIA)"+
			"#"+

			"BOFAIT2X"+
			">BANK OF AMERICA; N.A. MILANO"+
			"#"+

			"BKCHITMM"+
			">BANK OF CHINA;MILAN BRANCH"+
			"#"+

			"BOTKITMX"+
			">BANK OF TOKYO-MITSUBISHI; LTD.; THE"+
			"#"+

			"SEPBITRR"+
			">BANK SEPAH; FILIALE DI ROMA"+
			"#"+

			"BCRTITM1"+
			">BANQUE CORTAL"+
			"#"+

			"PSABITM1"+
			">BANQUE PSA FINANCE"+
			"#"+

			"BARCITMM"+
			">BARCLAYS BANK PLC"+
			"#"+

			"HYVEITMM"+
			">BAYERISCHE HYPO UND VEREINSBANK MILAN"+
			"#"+

			"BYLAITMM"+
			">BAYERISCHE LANDESBANK; MILANO BRANCH"+
			"#"+

			"BETFIT31"+
			">BERTI-SIM FIRENZE"+
			"#"+

			"BHBEIT21"+
			">BHW BAUSPARKASSE A.G."+
			"#"+

			"BSCIITM1"+
			">BIPIELLE SANTANDER CENTRAL HISPANO SIM S.P.A"+
			"#"+

			"POBSIT22001"+
			">BIPOP - CARIRE SPA"+
			"#"+

			"CRBIIT21010"+
			">BIVERBANCA - CASSA DI RISPARMIO DI BIELLA E VERCELLI SPA"+
			"#"+

			"BNLEITM1"+
			">BNL EUROSECURITIES SIM S.P.A."+
			"#"+

			"BNGLITM1"+
			">BNL GESTIONI SGR P.A."+
			"#"+

			"BNAIITM1"+
			">BNP PARIBAS EQUITIES ITALIA SIM S.P.A."+
			"#"+

			"BNPAITMM"+
			">BNP PARIBAS SUCCURSALE ITALIA"+
			"#"+

			"XMILITMM"+
			">BORSA ITALIANA S.P.A."+
			"#"+

			"BORTITN1"+
			">BORSACONSULT SIM"+
			"#"+

			"BPOUITM1"+
			">BPU PRAMERICA SGR SPA"+
			"#"+

			"CIMOITM1"+
			">C.I.M.O. SIM SPA"+
			"#"+

			"BSUIITMMMIL"+
			">CALYON"+
			"#"+

			"CAMPITM1"+
			">CAMPISI E. C. SIM"+
			"#"+

			"CPGTIT21"+
			">CAPITALGEST SGR SPA"+
			"#"+

			"CACNITM1"+
			">CARIFONDO CARIGE MONETARIO"+
			"#"+

			"CCEGITR1002"+
			">CASSA COMPENSAZIONE E GARANZIA S.P.A."+
			"#"+

			"CADPITRR"+
			">CASSA DEPOSITI E PRESTITI SOCIETA'PER AZIONI"+
			"#"+

			"BPALIT31700"+
			">CASSA DI RISPARMI DI LIVORNO SPA (GRUPPO BIPIELLE)"+
			"#"+

			"CRPCIT31001"+
			">CASSA DI RISPARMIO DELLA PROVINCIA DI CHIETI"+
			"#"+

			"SPEZIT21001"+
			">CASSA DI RISPARMIO DELLA SPEZIA S.P.A."+
			"#"+

			"RIALIT21001"+
			">CASSA DI RISPARMIO DI ALESSANDRIA S.P.A."+
			"#"+

			"CASRIT22ALB"+
			">CASSA DI RISPARMIO DI ASTI SPA"+
			"#"+

			"CRBZIT21001"+
			">CASSA DI RISPARMIO DI BOLZANO S.P.A."+
			"#"+

			"RICAIT3C001"+
			">CASSA DI RISPARMIO DI CARRARA"+
			"#"+

			"CRCEIT21001"+
			">CASSA DI RISPARMIO DI CENTO S.P.A."+
			"#"+

			"CECRIT21002"+
			">CASSA DI RISPARMIO DI CESENA S.P.A."+
			"#"+

			"CRFIIT21198"+
			">CASSA DI RISPARMIO DI CIVITAVECCHIA SPA"+
			"#"+

			"FABCIT31034"+
			">CASSA DI RISPARMIO DI FABRIANO E CUPRAMONTANA"+
			"#"+

			"CRFEIT31001"+
			">CASSA DI RISPARMIO DI FERMO SPA"+
			"#"+

			"CFERIT21001"+
			">CASSA DI RISPARMIO DI FERRARA S.P.A."+
			"#"+

			"CRFIIT31101"+
			">CASSA DI RISPARMIO DI FIRENZE S.P.A."+
			"#"+

			"CRFUIT3F"+
			">CASSA DI RISPARMIO DI FOLIGNO S.P.A."+
			"#"+

			"CRIFIT21040"+
			">CASSA DI RISPARMIO DI FOSSANO SPA"+
			"#"+

			"BPALITL1137"+
			">CASSA DI RISPARMIO DI LUCCA SPA (GRUPPO BIPIELLE)"+
			"#"+

			"CRFIITR1198"+
			">CASSA DI RISPARMIO DI ORVIETO SPA"+
			"#"+

			"CRPDIT21001"+
			">CASSA DI RISPARMIO DI PADOVA E ROVIGO S.P.A."+
			"#"+

			"BPALITP1751"+
			">CASSA DI RISPARMIO DI PISA SPA (GRUPPO BIPIELLE)"+
			"#"+

			"CRFIITP1198"+
			">CASSA DI RISPARMIO DI PISTOIA E PESCIA S.P.A."+
			"#"+

			"CRRAIT2R008"+
			">CASSA DI RISPARMIO DI RAVENNA S.P.A."+
			"#"+

			"CRRIIT22"+
			">CASSA DI RISPARMIO DI RIETI SPA"+
			"#"+

			"CRSAIT21002"+
			">CASSA DI RISPARMIO DI SALUZZO S.P.A."+
			"#"+

			"CRSPIT3S"+
			">CASSA DI RISPARMIO DI SPOLETO S.P.A."+
			"#"+

			"CVCEIT21F01"+
			">CASSA DI RISPARMIO DI VENEZIA S.P.A."+
			"#"+

			"CRBOIT21001"+
			">CASSA DI RISPARMIO IN BOLOGNA SPA - CARISBO SPA"+
			"#"+

			"CCAPITT1"+
			">CASSA PER IL CREDITO ALLE IMPRESE ARTIGIANE SPA - ARTIGIANCASSA"+
			"#"+

			"CCRTIT2101B"+
			">CASSA RURALE BASSA VALLAGARINA BCC"+
			"#"+

			"ACARIT21001"+
			">CASSA RURALE ED ARTIGIANA DI CANTU' BANCA DI CREDITO COOPERATIVO - S.C.R.L."+
			"#"+

			"CSRFITR1"+
			">CASSA SOVVENZIONI E RISPARMIO FRA IL PERSONALE DELLA BANCA D'ITALIA"+
			"#"+

			"CFCCITM1"+
			">CATERPILLAR FINANCIAL CORPORATION F.S.A.E.F. DE CREDITO"+
			"#"+

			"CBCMITM1"+
			">CBI CAPITAL MARKETS SPA"+
			"#"+

			"CEFDITRR"+
			">CENTRALE FIDUCIARIA SRL"+
			"#"+

			"BPCCITM1"+
			">CENTROBANCA S.P.A."+
			"#"+

			"CEIMITM1"+
			">CENTROSIM"+
			"#"+

			"CEREITM10TT"+
			">CERESOLE SIM SPA"+
			"#"+

			"CIGEITM1"+
			">CISALPINO GESTIONI SPA"+
			"#"+

			"CITCITMM"+
			">CITCO BANK NEDERLAND N.V."+
			"#"+

			"CITTITMM"+
			">CITIBANK INTERNATIONAL PLC"+
			"#"+

			"CITIITMX"+
			">CITIBANK N.A."+
			"#"+

			"CNCIIT21"+
			">CNH CAPITAL PLC"+
			"#"+

			"CACOITR1"+
			">COEN CAMPOS-VENUTI SIM"+
			"#"+

			"COIEITM1"+
			">COFIGEST INTERMEDIAZIONE"+
			"#"+

			"COFSITM1"+
			">COFILP SIM SPA"+
			"#"+

			"COFMIT31"+
			">COFIMEDIT"+
			"#"+

			"COFNIT21"+
			">COFIN SIM"+
			"#"+

			"CTRAITR1"+
			">COFINTRADE INTERNATIONAL SIM"+
			"#"+

			"CSIMITR1"+
			">COFIRI SIM S.P.A."+
			"#"+

			"COLAITR1"+
			">COLOMBA INVEST SIM"+
			"#"+

			"COBAIT21"+
			">COMDIRECT BANK S.P.A."+
			"#"+

			"COMOITM1"+
			">COMEURO SIM"+
			"#"+

			"COSMITR1"+
			">COMFI SIM SPA"+
			"#"+

			"COBAITMM"+
			">COMMERZBANK AG"+
			"#"+

			"COREITM1"+
			">COMMISSIONARIA OREFICI SIM"+
			"#"+

			"COMVITM1"+
			">COMMIVALOR SIM"+
			"#"+

			"CFLPITM1"+
			">COMPAGNIA FINANZIARIA LIGURE PIEMONTESE SPA"+
			"#"+

			"CPSFITM1"+
			">COMPAGNIA PRIVATA DI SERVIZI FINANZIARI SIM S.P.A."+
			"#"+

			"COARITM1"+
			">COMPAGNIE BANCAIRE"+
			"#"+

			"COODITR1"+
			">COOPERCREDITO SPA"+
			"#"+

			"CAICITM1"+
			">CREDIT AGRICOLE INDOSUEZ CHEUVREUX ITALIA SPA"+
			"#"+

			"CFFRITR1"+
			">CREDIT FONCIER DE FRANCE"+
			"#"+

			"CRESITMM"+
			">CREDIT SUISSE"+
			"#"+

			"CSFBITMM"+
			">CREDIT SUISSE"+
			"#"+

			"CRADITR1"+
			">CREDITO AGRICOLO E INDUSTRIALE SPA"+
			"#"+

			"CATDITR1"+
			">CREDITO AGRICOLO ITALIANO SPA - CREDITAGRI SPA"+
			"#"+

			"ARTIITM1001"+
			">CREDITO ARTIGIANO SPA"+
			"#"+

			"CREBIT21002"+
			">CREDITO BERGAMASCO"+
			"#"+

			"BACRIT21001"+
			">CREDITO EMILIANO SPA"+
			"#"+

			"CFIUITR1"+
			">CREDITO FONDIARIO E INDUSTRIALE SPA"+
			"#"+

			"RSANIT31001"+
			">CREDITO SICILIANO SPA"+
			"#"+

			"BPCVIT21001"+
			">CREDITO VALTELLINESE"+
			"#"+

			"CRVEIT21001"+
			">CREDITO VERONESE SPA"+
			"#"+

			"CRROITM1"+
			">CREDITROLO GESTIONI SIM"+
			"#"+

			"DANOITM1"+
			">DANUBIO SIM"+
			"#"+

			"DPFAITR1"+
			">DEPFA DEUTSCHE PFANDBRIEFBANK AG"+
			"#"+

			"DEPFITR1"+
			">DEPFA-BANK AG"+
			"#"+

			"DEMUITM1"+
			">DEUTSCHE BANK MUTUI S.P.A."+
			"#"+

			"DESMITM1"+
			">DEUTSCHE BANK SIM SPA"+
			"#"+

			"BILLITM1"+
			">DEXIA BIL MILAN (SA)"+
			"#"+

			"CROPITRR"+
			">DEXIA CREDIOP SPA"+
			"#"+

			"DRESITMX"+
			">DRESDNER BANK AG SEDE DI MILANO"+
			"#"+

			"DKWSITM1"+
			">DRESDNER KLEINWORT WASSERSTEIN SECURITIES SIM SPA"+
			"#"+

			"DEUTIT2A"+
			">DWS INVESTMENTS ITALY SGR S.P.A."+
			"#"+

			"EMIDITMM"+
			">E-MID S.P.A."+
			"#"+

			"EBPRIT21"+
			">EBP-EUROBANCA PRIVATA S.P.A."+
			"#"+

			"ECUMITM1"+
			">ECU SIM"+
			"#"+

			"BPALITRD"+
			">EFIBANCA S.P.A. (GRUPPO BIPIELLE)"+
			"#"+

			"EPTAITM1"+
			">EPTASIM SPA"+
			"#"+

			"ERSEITT1"+
			">ERSEL SIM"+
			"#"+

			"EUCAITR1"+
			">EURAMERICA SIM"+
			"#"+

			"EFINITM1"+
			">EUROFINIMM SIM"+
			"#"+

			"EFUTITM1"+
			">EUROFUTURA INTERMEDIAZIONI SIM"+
			"#"+

			"EHYPITM1"+
			">EUROHYPO AG; MILAN BRANCH"+
			"#"+

			"EMSIITM1"+
			">EUROMOBILIARE SIM S.P.A."+
			"#"+

			"EUGPITRR"+
			">EUROPEENE DE GESTION PRIVEE ROME"+
			"#"+

			"EUEUITM1"+
			">EUROSIM (EUROCASE)"+
			"#"+

			"ECSEITM1"+
			">EUROSIM SPA"+
			"#"+

			"FARBIT21"+
			">FARBANCA"+
			"#"+

			"FCEFITR1"+
			">FCE BANK PLC"+
			"#"+

			"FINSITT1"+
			">FIDA INTERMEDIAZIONI SIM SPA"+
			"#"+

			"FIFOITR1"+
			">FIDEURAM FONDI SPA"+
			"#"+

			"FIGKITM1"+
			">FIDEURAM GESTIONI PATRIMONIALI SIM SPA"+
			"#"+

			"FIFNITM1"+
			">FIMEDIT FONDI SPA"+
			"#"+

			"FEBIITM1"+
			">FIN-ECO BANCA ICQ S.P.A. (BANCA FIN-ECO S.P.A.)"+
			"#"+

			"FFUBITM1"+
			">FINANZA AND FUTURO BANCA SPA"+
			"#"+

			"FFFSITM1"+
			">FINANZA AND FUTURO FONDI SPRIND SPA"+
			"#"+

			"FIMSITM1"+
			">FINANZIARIA MILANESE SIM"+
			"#"+

			"FICUITTT"+
			">FINCONSUMO BANCA SPA"+
			"#"+

			"FIDMIT31"+
			">FINDOMESTIC BANCA SPA"+
			"#"+

			"FIEOIT21"+
			">FINEMIRO BANCA S.P.A."+
			"#"+

			"FREMITR1"+
			">FINREME SIM SPA"+
			"#"+

			"FIROITM1"+
			">FINTAURO SIM"+
			"#"+

			"FONCIT21"+
			">FONDICRI SPA"+
			"#"+

			"FONGITM1"+
			">FONDIGEST SPA"+
			"#"+

			"FOROIT21"+
			">FONDO ROLOFOND"+
			"#"+

			"GEBAITMM"+
			">FORTIS BANK - MILANO (FORMERLY GENERALE BANK)"+
			"#"+

			"FRANITM1"+
			">FRANFINANCE S.A. SUCCURSALE IN ITALIA"+
			"#"+

			"FLLIIT21"+
			">FRATELLO ASTENGO SIM"+
			"#"+

			"CRUPIT21011"+
			">FRIULCASSA - CASSA DI RISPARMIO REGIONALE S.P.A."+
			"#"+

			"GAAZITM1"+
			">GAMBA AZZONI AND CO SIM S.P.A."+
			"#"+

			"GESIITM1"+
			">GESTICREDIT SPA"+
			"#"+

			"GEFNITM1"+
			">GESTIONE FINANZA SPA"+
			"#"+

			"GESEITM1"+
			">GESTIONI INTERNATIONALI SPA"+
			"#"+

			"GEFTITM1"+
			">GESTIONO FONDI INVESTIMENTO SPA"+
			"#"+

			"GIZSITM1"+
			">GESTNORD INTERMEDIA ZIONE SIM SPA"+
			"#"+

			"GIVIITT1"+
			">GIORGIO VINCENT SIM"+
			"#"+

			"GIWAITM1"+
			">GIUBERGIA UBS SIM SPA"+
			"#"+

			"HEIRIT21"+
			">HEWLETT-PACKARD ITALIANA SRL"+
			"#"+

			"MIDLITMX"+
			">HSBC BANK PLC"+
			"#"+

			"HYPTIT2B"+
			">HYPO TIROL BANK AG; ZWEIGSTELLE BOZEN"+
			"#"+

			"IBFBITM1"+
			">IBF INVESTMENT BROKER FIN"+
			"#"+

			"IBLBITR1"+
			">IBL BANCA"+
			"#"+

			"IFISITG1"+
			">IFIS MERCHANT SIM"+
			"#"+

			"IMPFITM1"+
			">IMPREFIN S.P.A."+
			"#"+

			"INIIITR1"+
			">INA SIM SPA"+
			"#"+

			"INFAITR1"+
			">INA SIM-FONDO INA"+
			"#"+

			"INGDITM1"+
			">ING DIRECT N.V. SUCCURSALE ITALIANA"+
			"#"+

			"FIDUITM1"+
			">ING SVILUPPO FIDUCIARIA SPA"+
			"#"+

			"AMRCITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"ASIAITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"AZIOITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"BONTITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"EMMAITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"EMMQITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"EURPITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"EURSITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"INGLITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"INIZITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"MONAITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"OLANITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"PORSITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"REDDITM1"+
			">ING SVILUPPO GESTIONI SPA"+
			"#"+

			"SVILITM1"+
			">ING SVILUPPO SIM"+
			"#"+

			"IBFIITMM"+
			">INTERBANCA S.P.A."+
			"#"+

			"INCAITM1"+
			">INTERCASSA SIM - MILANO"+
			"#"+

			"ITEUITM1"+
			">INTEREUROPA SIM SPA"+
			"#"+

			"INNEITT1"+
			">INTERMOBILIARE NEGOZIAZIONE SIM"+
			"#"+

			"INMOITT1"+
			">INTERMOBILIARE SIM"+
			"#"+

			"INFNITM1"+
			">INTERMONEY FINIVEST S P A"+
			"#"+

			"INTSITMM"+
			">INTERMONTE SIM S.P.A."+
			"#"+

			"IFADITRR"+
			">INTERNATIONAL FUND FOR AGRICULTURAL DEVELOPMENT (IFAD)"+
			"#"+

			"INSMITM1"+
			">INTERSIM SPA"+
			"#"+

			"ISIMITM1"+
			">INTERSIM-SOC.INTERM. MOB"+
			"#"+

			"INGCITM1"+
			">INTESA GESTIONE CREDITI S.P.A."+
			"#"+

			"INPIITM1"+
			">INTRA PRIVATE BANK S.P.A."+
			"#"+

			"NVESITRR"+
			">INVEST BANCA SPA"+
			"#"+

			"MECRIT3P"+
			">IRFIS - MEDIOCREDITO DELLA SICILIA SPA"+
			"#"+

			"ICRRIT21"+
			">ISTITUTO DI CREDITO ROMANGOLO S.P.A."+
			"#"+

			"IICFITM1"+
			">ISTITUTO ITALIANO DI CREDITO FONDIARIO"+
			"#"+

			"INRGIT31"+
			">ISTITUTO NAZIONALE DI CREDITO AGRARIO SPA"+
			"#"+

			"ISCSITR1"+
			">ISTITUTO PER IL CREDITO SPORTIVO"+
			"#"+

			"ISEDITN1"+
			">ISTITUTO PER LO SVILUPPO ECONOMICO DELL'ITALIA MERIDIONALE"+
			"#"+

			"XDMIITM1"+
			">ITALIAN DERIVATIVES MARKET (IDEM)"+
			"#"+

			"ITAMITN1"+
			">ITALSIM"+
			"#"+

			"IVREITM1"+
			">IVREA SIM"+
			"#"+

			"IWBKITMM"+
			">IWBANK SPA"+
			"#"+

			"JBBRITMM"+
			">KEPLER EQUITIES; MILAN BRANCH"+
			"#"+

			"SLBSITM1"+
			">LEHMAN BROTHERS BANKHAUS AG; MILAN BRANCH"+
			"#"+

			"LIGUITG1"+
			">LIGURE PIEMONTESE SIM SPA"+
			"#"+

			"ICRAITM1011"+
			">MANTOVABANCA 1896 (FORMERLY BANCA DI CREDITO COOPERATIVO DI CASALMORO E BOZZOLO)"+
			"#"+

			"MPBKITM1"+
			">MAPLE PARTNERS BANKHAUS GMBH"+
			"#"+

			"MSIBITM1"+
			">MEDA SIM BIPIEMME"+
			"#"+

			"BAMEITMM"+
			">MEDIOBANCA SPA"+
			"#"+

			"MCENITRR"+
			">MEDIOCREDITO CENTRALE S.P.A."+
			"#"+

			"MFVGIT21"+
			">MEDIOCREDITO DEL FRIULI - VENEZIA GIULIA SPA"+
			"#"+

			"MEDMIT31"+
			">MEDIOCREDITO DELL'UMBRIA SPA"+
			"#"+

			"MEVEIT21"+
			">MEDIOCREDITO DELLE VENEZIE"+
			"#"+

			"MLOMITM1"+
			">MEDIOCREDITO LOMBARDO SPA"+
			"#"+

			"METOIT31"+
			">MEDIOCREDITO TOSCANO"+
			"#"+

			"MTADIT21"+
			">MEDIOCREDITO TRENTINO ALTO ADIGE SPA"+
			"#"+

			"MEDIITT1"+
			">MEDIOGEST SIM"+
			"#"+

			"MEDOITM1"+
			">MEDIOSIM SPA"+
			"#"+

			"MEDVIT21"+
			">MEDIOVENEZIE BANCA S.P.A."+
			"#"+

			"LIORITMM"+
			">MELIORBANCA SPA"+
			"#"+

			"MFRIITM1"+
			">MERCATI FINANZIARI SIM"+
			"#"+

			"MELYITM1"+
			">MERRILL LYNCH CAPITAL MARKETS BANK LIMITED MILAN BRANCH"+
			"#"+

			"MELTITM1"+
			">MERRILL LYNCH INTERNATIONAL BANK LTD"+
			"#"+

			"MICSITT1"+
			">MICOS BANCA S.P.A."+
			"#"+

			"MHCBITM1"+
			">MIZUHO CORPORATE BANK LTD"+
			"#"+

			"MPLFIT31600"+
			">MONTE DEI PASCHI DI SIENA LEASING AND FACTORING - BANCA PER I SERVIZI FINANZIARI ALLE IMPRESE S.P.A."+
			"#"+

			"MPFOIT31"+
			">MONTE PASCHI FONDIARIO E OPERE PUBBLICHE SPA"+
			"#"+

			"MPMEITM1"+
			">MONTE PASCHI MERCATO SIM"+
			"#"+

			"MOTIITMMEXP"+
			">MONTE TITOLI S.P.A."+
			"#"+

			"MSITITMX"+
			">MORGAN STANLEY BANK INTERNATIONAL LIMITED; MILAN BRANCH"+
			"#"+

			"MPBMIT33"+
			">MPS FINANCE BANCA MOBILIARE SPA"+
			"#"+

			"MPSMIT31"+
			">MPS MERCHANT - BANCA PER LE PICCOLE E MEDIE IMPRESE S.P.A."+
			"#"+

			"MURCITM1"+
			">MURCHIO SIM E. CO."+
			"#"+

			"NAGSITR1"+
			">NAGRASIM SPA"+
			"#"+

			"BFCEITMM"+
			">NATEXIS BANQUES POPULAIRES"+
			"#"+

			"NOTLITM1"+
			">NORATLAS SIM SPA"+
			"#"+

			"NEBXIT21"+
			">NORDEST BANCA SPA"+
			"#"+

			"LJBAIT2T"+
			">NOVA LJUBLJANSKA BANKA D.D."+
			"#"+

			"NUOVIT21"+
			">NUOVI INVESTIMENTI SIM"+
			"#"+

			"NUSSITR1"+
			">NUSA SIM"+
			"#"+

			"VBOEIT21"+
			">OESTERREICHISCHE VOLKSBANKEN AG"+
			"#"+

			"BAONITM1"+
			">ON BANCA SPA"+
			"#"+

			"PARNITM1"+
			">PARIN SIM"+
			"#"+

			"PATTIT21"+
			">PARTNER BANK AG"+
			"#"+

			"BPPIITRR"+
			">POSTE ITALIANE S.P.A."+
			"#"+

			"PRFIITN1"+
			">PROFESSIONE E FINANZE SIM"+
			"#"+

			"PROFITM1"+
			">PROFILO SIM"+
			"#"+

			"RDSSITM1"+
			">R.D.S. SECURITIES SIM"+
			"#"+

			"RABOITM1"+
			">RABOBANK NEDERLAND"+
			"#"+

			"RZSBIT21001"+
			">RAIFFEISENKASSE ALGUND CASSA RAIFFEISEN DI LAGUNDO"+
			"#"+

			"BKRAITMM"+
			">RASBANK S.P.A."+
			"#"+

			"RSSMITM1"+
			">RASFIN SIM S.P.A."+
			"#"+

			"REASITM1"+
			">REALI E ASSOCIATI SIM"+
			"#"+

			"RECNITR1"+
			">RENAULT CREDIT INTERNATIONAL S.A."+
			"#"+

			"RHRHITM1"+
			">RHEINHYP RHEINISCHE HYPOTHEKENBANK A.G."+
			"#"+

			"RSIMIT210MM"+
			">ROLOSIM"+
			"#"+

			"ROIMITM1"+
			">ROMA SIM S.P.A."+
			"#"+

			"RBOSITMM"+
			">ROYAL BANK OF SCOTLAND PLC"+
			"#"+

			"SADEITM1"+
			">SADE INTERMEDIAZIONE SIM"+
			"#"+

			"SLMBITM1"+
			">SALOMON BROTHERS AG (MILAN BRANCH)"+
			"#"+

			"SGIOIT31"+
			">SAN GIOVANNI SIM"+
			"#"+

			"SPFAITM1"+
			">SAN PAOLO FONDI ALDEBARAN"+
			"#"+

			"SAPOITMM"+
			">SAN PAOLO IMI ASSET MANAGEMENT SGR"+
			"#"+

			"IBSPITNA010"+
			">SANPAOLO BANCO DI NAPOLI SPA"+
			"#"+

			"IBSPITTM004"+
			">SANPAOLO IMI S.P.A."+
			"#"+

			"SAVEITM1"+
			">SAVE COMEURO SIM"+
			"#"+

			"SAVMIT21"+
			">SAVE-SIM"+
			"#"+

			"SISPITM1"+
			">SCHRODER ITALIA SIM S.P.A."+
			"#"+

			"SIAUITMM"+
			">SIA S.P.A."+
			"#"+

			"SIMSITM1"+
			">SIBA SIM - MILANO"+
			"#"+

			"SIFDITM1"+
			">SIGE FIDUCIARIA SPA"+
			"#"+

			"SIMFIT31"+
			">SIM AND FED SPA"+
			"#"+

			"SIMCITM1"+
			">SIMCASSE"+
			"#"+

			"SIMTITM1"+
			">SIMCOMIT"+
			"#"+

			"SDITITM1"+
			">SIMCREDIT"+
			"#"+

			"SIMIIT21"+
			">SIMIMPRESA SIM"+
			"#"+

			"SOGEITMMTRA"+
			">SOCIETE GENERALE S.A."+
			"#"+

			"SOIGITM1"+
			">SOCIETE INTERBANCARIA GESTIONE"+
			"#"+

			"SOMIITR1"+
			">SOFID SIM SPA"+
			"#"+

			"SLFOITT1"+
			">SOLOFIN CAB SIM S.P.A."+
			"#"+

			"SVFIIT310MM"+
			">SOVIFIN SIM S.P.A."+
			"#"+

			"PRMOITM1"+
			">SPF PROMOTIO SIM"+
			"#"+

			"SLLIITN1"+
			">SQUADRILLI SIM"+
			"#"+

			"STUDITT1"+
			">STUDIO SIM"+
			"#"+

			"SUMOITM1"+
			">SVILUPPO MOBILIARE SIM"+
			"#"+

			"SWREITRR"+
			">SWISS REINSURANCE COMPANY; RAPPRESENTANZA PER L'ITALIA"+
			"#"+

			"TEKNIT31"+
			">TEKNE SIM"+
			"#"+

			"TERCIT31002"+
			">TERCAS-CASSA DI RISPARMIO DELLA PROVINCIA DI TERAMO S.P.A."+
			"#"+

			"TLXEITMM"+
			">TLX S.P.A."+
			"#"+

			"MOBIITR1"+
			">TOP - SOCIEDA INTERNATIONALE MOBILIARE SPA"+
			"#"+

			"UBAIITRRMIL"+
			">UBAE ARAB ITALIAN BANK SPA"+
			"#"+

			"UBSWITMM"+
			">UBS (ITALIA) SPA (FORMERLY UNIONE DI BANCHE SVIZZERE (ITALIA) SPA)"+
			"#"+

			"CAMBITRR"+
			">UFFICIO ITALIANO DEI CAMBI"+
			"#"+

			"UNROIT2C"+
			">UNIBANCA SPA"+
			"#"+

			"UBMOITMM"+
			">UNICREDIT BANCA MOBILIARE S.P.A."+
			"#"+

			"UNCRIT2B010"+
			">UNICREDIT BANCA SPA"+
			"#"+

			"UNCRITB1011"+
			">UNICREDIT BANCA SPA"+
			"#"+

			"CLABITMM"+
			">UNICREDIT CLARIMA BANCA"+
			"#"+

			"UNCRITT100X"+
			">UNICREDIT PRIVATE BANKING SPA"+
			"#"+

			"UNGCIT21"+
			">UNICREDITO GESTIONE CREDITI BANCA SPA"+
			"#"+

			"UNCRITMMDIR"+
			">UNICREDITO ITALIANO SPA"+
			"#"+

			"UNCAITM1"+
			">UNION CAPITAL"+
			"#"+

			"UMRCIT21"+
			">UNIPOL MERCHANT SPA"+
			"#"+

			"UNIPITM1"+
			">UNIPROF SIM"+
			"#"+

			"UBCAITM1"+
			">UNITCREDIT BANCA PER LA CASA S.P.A."+
			"#"+

			"VGESITMM"+
			">VEGAGEST S.G.R. S.P.A."+
			"#"+

			"AMBPIT21028"+
			">VENETO BANCA S.C.A.R.L."+
			"#"+

			"VOWAITMM002"+
			">VOLKSWAGEN BANK GMBH"+
			"#"+

			"WLBEITM2"+
			">WESTLB AG - SUCCURSALE DI MILANO"+
			"#"+

			"ELIOITMM"+
			">XELION BANCA SPA"+
			"#"+

			"YITAITM1"+
			">YAMAICHI ITALIA SIM"+
			"#";

	// Looks up a code and returns its entry text from the '>' separator up to the next '#', or "" if not found.
	public String getBQ(String code) {
		// i holds where the requested code starts inside CODES, and j holds where the '>' that
		// opens its name sits. Both are reused only inside the if-block below.
		int i, j;
		// Starts as the empty string so that a failed lookup returns "" rather than null. Callers
		// can therefore test the result with isEmpty() or length(), but a found name is never
		// empty, because it always begins with '>'.
		String ret = "";

		// indexOf searches the whole string, so the match is by text position, not by whole entry,
		// and only the first occurrence counts. The test is greater than zero, not zero or more:
		// an empty code gives indexOf 0 and so yields "", and a code absent from the table gives
		// -1 and also yields "". A null code makes String.indexOf throw NullPointerException
		// before any test runs. Matching is case-sensitive, so "icbbitmm" is not found, while the
		// stored key "ICBBITMM" is found at the position just after the '#' that closes the
		// preceding entry.
		if((i = CODES.indexOf(code))>0){
			// Searches forward from the match, not from the start, so it lands on the '>' of the
			// entry where the code was found. For a full key such as "ICBBITMM", j is simply i
			// plus the key length, 8, because the '>' directly follows the key. For a shorter
			// piece of text, j is the first '>' after that text, which for a fragment of a key is
			// still that entry's own separator.
			j = CODES.indexOf(">", i);
			// substring(start, end) takes j inclusively and the next '#' exclusively, so the '>'
			// is kept and the closing '#' is dropped. Worked trace: for "ICBBITMM" the text after
			// the match is ">ABAXBANK#AARBITR1...", the next '#' sits nine characters after j, and
			// the result is ">ABAXBANK". A caller wanting only the name must strip the first
			// character. The '#' search starts at j, so it cannot stop on the '#' that precedes
			// the key.
			ret = CODES.substring(j, CODES.indexOf("#", j));
		}
		// Returns either the untouched empty default or the '>'-prefixed name cut on the line
		// above. The method never changes CODES, so repeated calls with the same argument on the
		// same instance give the same result while the field is not reassigned.
		return ret;
	}
}
