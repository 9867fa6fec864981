/*
 * Maps Spanish bank identifier codes to institution names by searching one long string, CODES,
 * built from entries of the form '#', code, '>', name, with a single '#' closing the whole table.
 * Codes come in 8-character and 11-character forms, and many codes share one name, such as the
 * ESPBESMM and BKBKESMM branch codes. getBQ is the only method and the only reader of CODES. It
 * locates an entry with String.indexOf and cuts out the span between that entry's '>' and the
 * following '#'. Nothing is cached between calls, so calls can come in any order, but CODES is
 * public and non-final, so assigning it changes every later lookup on that instance.
 */
package com.evrirel.sepatransfer.bic;

/**
 * Identification codes by Spain
 */

@SuppressWarnings("nls")
public class Code_ES {

    //	@formatter:off
    public String CODES =
                "#DSGLESBB>ABASIC SLU"+
                "#ABGOESSE>ABENGOA"+
                "#ABIRESBB>ABERTIS INFRAESTRUCTURAS"+
                "#AHCFESMMBAR>AHORRO CORPORACION FINANCIERA"+
                "#AHCFESMMMAD>AHORRO CORPORACION FINANCIERA"+
                "#AHCFESMM>AHORRO CORPORACION FINANCIERA"+
                "#AHCFESMMVAL>AHORRO CORPORACION FINANCIERA"+
                "#ACORESMM>ALDESA CONSTRUCCIONES S.A."+
                "#ALLFESMM>ALLFUNDS BANK"+
                "#PFPFESBB>ALMIRALL"+
                "#BACAESMM>ANDBANK ESPANA S.A."+
                "#APSTES22>APPLUS SERVICIOS TECNOLOGICOS"+
                "#AREBESMMBAR>ARESBANK"+
                "#AREBESMMCAN>ARESBANK"+
                "#AREBESMMINV>ARESBANK"+
                "#AREBESMMINT>ARESBANK"+
                "#AREBESMM>ARESBANK"+
                "#AREBESMMMAD>ARESBANK"+
                "#AREBESMMMAR>ARESBANK"+
                "#ARLEES2B>ARTECHE LANTEGI ELKARTEA S.A."+
                "#BCMAESMM>ATTIJARIWAFA BANK EUROPE SUCURSAL EN ESPANA SA"+
                "#AXIPESBB>AXA SEGUROS GENERALES"+
                "#BMARES2M>BANCA MARCH"+
                "#BAPUES22>BANCA PUEYO"+
                "#ALCLESMM>BANCO ALCALA S.A."+
                "#BBVAESMMCMP>BANCO BILBAO VIZCAYA ARGENTARIA S.A."+
                "#BBVAESMM>BANCO BILBAO VIZCAYA ARGENTARIA S.A."+
                "#BBVAESMMFXD>BANCO BILBAO VIZCAYA ARGENTARIA S.A."+
                "#BBVAESMMREL>BANCO BILBAO VIZCAYA ARGENTARIA S.A."+
                "#BBPIESMM>BANCO BPI S.A.- SUCURSAL EN ESPANA"+
                "#CGDIESMM>BANCO CAIXA GERAL"+
                "#CCOCESMM>BANCO CAMINOS"+
                "#BCOEESMM>BANCO COOPERATIVO ESPANOL S.A."+
                "#CSPAES2L108>BANCO DE CAJA ESPANA DE INVERSIONES"+
                "#CSPAES2L>BANCO DE CAJA ESPANA DE INVERSIONES"+
                "#CECAESMM105>BANCO DE CASTILLA-LA MANCHA"+
                "#ESPBESMMASI>BANCO DE ESPANA"+
                "#ESPBESMMAYM>BANCO DE ESPANA"+
                "#ESPBESMMSDD>BANCO DE ESPANA"+
                "#ESPBESMMC01>BANCO DE ESPANA"+
                "#ESPBESMMC02>BANCO DE ESPANA"+
                "#ESPBESMMC03>BANCO DE ESPANA"+
                "#ESPBESMMC04>BANCO DE ESPANA"+
                "#ESPBESMMC05>BANCO DE ESPANA"+
                "#ESPBESMMC06>BANCO DE ESPANA"+
                "#ESPBESMMC07>BANCO DE ESPANA"+
                "#ESPBESMMC08>BANCO DE ESPANA"+
                "#ESPBESMMC09>BANCO DE ESPANA"+
                "#ESPBESMMC10>BANCO DE ESPANA"+
                "#ESPBESMMC11>BANCO DE ESPANA"+
                "#ESPBESMMC12>BANCO DE ESPANA"+
                "#ESPBESMMC13>BANCO DE ESPANA"+
                "#ESPBESMMC14>BANCO DE ESPANA"+
                "#ESPBESMMC15>BANCO DE ESPANA"+
                "#ESPBESMMFAD>BANCO DE ESPANA"+
                "#ESPBESMMFFA>BANCO DE ESPANA"+
                "#ESPBESMMFGE>BANCO DE ESPANA"+
                "#ESPBESMMFGS>BANCO DE ESPANA"+
                "#ESPBESMMECB>BANCO DE ESPANA"+
                "#ESPBESMMFRB>BANCO DE ESPANA"+
                "#ESPBESMMGAR>BANCO DE ESPANA"+
                "#ESPBESMMEUX>BANCO DE ESPANA"+
                "#ESPBESMMMID>BANCO DE ESPANA"+
                "#ESPBESMMOCC>BANCO DE ESPANA"+
                "#ESPBESMMRMS>BANCO DE ESPANA"+
                "#ESPBESMMSTE>BANCO DE ESPANA"+
                "#ESPBESMMTCA>BANCO DE ESPANA"+
                "#ESPBESMMTEC>BANCO DE ESPANA"+
                "#ESPBESMMTFP>BANCO DE ESPANA"+
                "#ESPBESMMTLC>BANCO DE ESPANA"+
                "#ESPBESMMTSS>BANCO DE ESPANA"+
                "#ESPBESMMTTE>BANCO DE ESPANA"+
                "#ESPBESMM>BANCO DE ESPANA"+
                "#ESPBESMMFPP>BANCO DE ESPANA"+
                "#ESPBESMMHIT>BANCO DE ESPANA"+
                "#NACNESMM>BANCO DE LA NACION ARGENTINA"+
                "#MADRESMM>BANCO DE MADRID S.A."+
                "#BSABESBB>BANCO DE SABADELL"+
                "#BVADESMM>BANCO DEPOSITARIO BBVA"+
                "#BRASESMM>BANCO DO BRASIL S.A."+
                "#ESSIESMM>BANCO ESPIRITO SANTO INVESTIMENTO SUCURSAL ESPANA"+
                "#BESMESMM>BANCO ESPIRITO SANTO"+
                "#ETCHES2G>BANCO ETCHEVERRIA S.A."+
                "#BFASESMM>BANCO FINANCIERO Y DE AHORROS SA"+
                "#GALEES2G>BANCO GALLEGO"+
                "#CECAESMM086>BANCO GRUPO CAJATRES"+
                "#INVLESMM>BANCO INVERSIS NET"+
                "#GBMNESMM>BANCO MARE NOSTRUM"+
                "#BFIVESBB>BANCO MEDIOLANUM"+
                "#PSTRESMMBAR>BANCO PASTOR S.A."+
                "#PSTRESMMBIL>BANCO PASTOR S.A."+
                "#PSTRESMM>BANCO PASTOR S.A."+
                "#PSTRESMMLCO>BANCO PASTOR S.A."+
                "#PSTRESMMVAL>BANCO PASTOR S.A."+
                "#PSTRESMMVGO>BANCO PASTOR S.A."+
                "#PSTRESMMZAR>BANCO PASTOR S.A."+
                "#PICHESMM>BANCO PICHINCHA"+
                "#POPUESMMBAR>BANCO POPULAR ESPANOL"+
                "#POPUESMMCMG>BANCO POPULAR ESPANOL"+
                "#POPUESMMREX>BANCO POPULAR ESPANOL"+
                "#POPUESMMBOL>BANCO POPULAR ESPANOL"+
                "#POPUESMM>BANCO POPULAR ESPANOL"+
                "#BSCHESMG>BANCO SANTANDER S.A CIUDAD GRUPO SANTANDER.EDF.PAMPA"+
                "#BSCHESMM>BANCO SANTANDER S.A."+
                "#BSCHESMMCLS>BANCO SANTANDER S.A."+
                "#NORTESMM>BANCO SANTANDER S.A. FORMERLY BANCO BANIF S.A."+
                "#ESPCESMM>BANCO SANTANDER S.A. FORMERLY BANCO ESPANOL DE CREDITO"+
                "#POPLESMM>BANCOPOPULAR-E S.A."+
                "#BOFAES2X>BANK OF AMERICA N.A. MADRID"+
                "#BOTKESMX>BANK OF TOKYO-MITSUBISHI UFJ"+
                "#CMBOESMM>BANKIA BOLSA SOCIEDAD DE VALORES"+
                "#CAHMESMM>BANKIA S.A."+
                "#BKBKESMMALI>BANKINTER"+
                "#BKBKESMMBAR>BANKINTER"+
                "#BKBKESMMBIL>BANKINTER"+
                "#BKBKESMMLPS>BANKINTER"+
                "#BKBKESMMBAC>BANKINTER"+
                "#BKBKESMMFON>BANKINTER"+
                "#BKBKESMM>BANKINTER"+
                "#BKBKESMMMAL>BANKINTER"+
                "#BKBKESMMMUR>BANKINTER"+
                "#BKBKESMMPAL>BANKINTER"+
                "#BKBKESMMNAV>BANKINTER"+
                "#BKBKESMMSSE>BANKINTER"+
                "#BKBKESMMTEN>BANKINTER"+
                "#BKBKESMMSAN>BANKINTER"+
                "#BKBKESMMSEV>BANKINTER"+
                "#BKBKESMMVAL>BANKINTER"+
                "#BKBKESMMVIG>BANKINTER"+
                "#BKBKESMMZAR>BANKINTER"+
                "#BKOAES22>BANKOA S.A. CREDIT AGRICOLE"+
                "#BCDMESMM>BANQUE CHAABI DU MAROC SUCURSAL ESPANA"+
                "#BMCEESMM>BANQUE MAROCAINE DU COMMERCE EXTERIEUR INTERNATIONAL"+
                "#PRIBESMX>BANQUE PRIVEE EDMOND DE ROTHSCHILD EUROPE"+
                "#BPLCESMM>BARCLAYS BANK PLC"+
                "#BARCESMM>BARCLAYS BANK S.A.U"+
                "#BNPAESMM>BNP PARIBAS ESPANA"+
                "#BNPAESMZ>BNP PARIBAS ESPANA"+
                "#GEBAESMMBAR>BNP PARIBAS FORTIS"+
                "#GEBAESMMBIL>BNP PARIBAS FORTIS"+
                "#GEBAESMMMAD>BNP PARIBAS FORTIS"+
                "#GEBAESMM>BNP PARIBAS FORTIS"+
                "#GEBAESMMVAL>BNP PARIBAS FORTIS"+
                "#BNPAESMH>BNP PARIBAS S.A. SUCURSAL EN ESPANA"+
                "#BNPAESMS>BNP PARIBAS S.A. SUCURSAL EN ESPANA"+
                "#PARBESMH>BNP PARIBAS SECURITIES SERVICES"+
                "#PARBESMX>BNP PARIBAS SECURITIES SERVICES"+
                "#PARBESMXFDA>BNP PARIBAS SECURITIES SERVICES"+
                "#CAPIESMMBKR>C.M. CAPITAL MARKETS BOLSA SOCIEDAD DE VALORES"+
                "#CAPIESMM>C.M. CAPITAL MARKETS BOLSA SOCIEDAD DE VALORES"+
                "#CCRIES2A121>C.R. DE CHESTE SCC"+
                "#CCRIES2A157>C.R. LA JUNQUERA DE CHILCHES SCCV"+
                "#CCRIES2A095>C.R. SAN ROQUE DE ALMENARA SCCV"+
                "#CCRIES2A179>C.R.DE ALGINET SCCV"+
                "#CCRIES2A152>C.R.DE VILLAR CCV"+
                "#CCRIES2A165>C.R.S. ISIDRO DE VILAFAMES SCCV"+
                "#CCRIES2A119>C.R.S. JAIME ALQUERIAS NINO PERDIDO SCCV"+
                "#CCRIES2A112>C.R.S. JOSE DE BURRIANA SCCV"+
                "#CCRIES2A135>C.R.S. JOSE DE NULES"+
                "#CDENESBBTES>CAIXA DE CREDIT DELS. ENGINYERS-CAJA DE CREDITO DE LOS INGENIEROS SOC. COOP. DE CREDITO"+
                "#CDENESBB>CAIXA DE CREDIT DELS. ENGINYERS-CAJA DE CREDITO DE LOS INGENIEROS SOC. COOP. DE CREDITO"+
                "#CECAESMM081>CAIXA D?ESTALVIS DEL PENEDES"+
                "#BCOEESMM159>CAIXA POPULAR CAIXA RURAL"+
                "#CCRIES2A105>CAIXA R. DE CALLOSA DE EN SARRIA CCV"+
                "#CCRIES2A123>CAIXA R. DE TURIS"+
                "#CCRIES2A160>CAIXA R.S.JOSEP DE VILAVELLA SCCV"+
                "#CCRIES2A186>CAIXA RURAL ALBALAT DELS SORELLS"+
                "#CCRIES2A045>CAIXA RURAL ALTEA CCV"+
                "#CCRIES2A118>CAIXA RURAL DE TORRENT CCV"+
                "#BCOEESMM070>CAIXA RURAL GALEGA"+
                "#BCOEESMM113>CAIXA RURAL L?ALCORA"+
                "#CAIXESBB>CAIXABANK"+
                "#CAIXESBB609>CAIXABANK"+
                "#CAIXESBB655>CAIXABANK"+
                "#CAIXESBB521>CAIXABANK"+
                "#CAIXESBB654>CAIXABANK"+
                "#CAIXESBBMAD>CAIXABANK"+
                "#CAIXESBB652>CAIXABANK"+
                "#CAIXESBB523>CAIXABANK"+
                "#CAIXESBB661>CAIXABANK"+
                "#CAIXESBBTAR>CAIXABANK"+
                "#CAIXESBB666>CAIXABANK"+
                "#CAIXESBB528>CAIXABANK"+
                "#CECAESMM043>CAJA DE AHORROS DE MURCIA"+
                "#CECAESMM056>CAJA DE AHORROS DE POLLENSA"+
                "#CSSOES2SFIN>CAJA DE AHORROS DE SALAMANCA Y SORIA (CAJA DUERO)"+
                "#CSSOES2STRE>CAJA DE AHORROS DE SALAMANCA Y SORIA (CAJA DUERO)"+
                "#CSSOES2S>CAJA DE AHORROS DE SALAMANCA Y SORIA (CAJA DUERO)"+
                "#CECAESMM066>CAJA DE AHORROS DE SANTANDER Y CANTABRIA"+
                "#CECAESMM099>CAJA DE AHORROS Y MONTE DE PIEDAD DE EXTREMADURA"+
                "#CECAESMM051>CAJA DE AHORROS Y MONTE DE PIEDAD DE LAS BALEARES"+
                "#CECAESMM045>CAJA DE AHORROS Y MONTE DE PIEDAD DE ONTINYENT"+
                "#CECAESMM017>CAJA DE AHORROS Y MONTE DE PIEDAD DEL CIRCULO CATOLICO DE OBREROS DE BURGOS"+
                "#CASDESBB>CAJA DE ARQUITECTOS S.COOP.DE CREDITO"+
                "#CCRIES2A029>CAJA DE CREDITO DE PETREL"+
                "#CECAESMM031>CAJA GENERAL DE AHORROS DE GRANADA"+
                "#BCOEESMM138>CAJA RURAL BETXI"+
                "#BCOEESMM127>CAJA RURAL CASAS IBANEZ SDAD. COOP."+
                "#CCRIES2A110>CAJA RURAL CATOLICO AGRARIA"+
                "#BCOEESMM005>CAJA RURAL CENTRAL"+
                "#BCOEESMM150>CAJA RURAL DE ALBAL"+
                "#BCOEESMM117>CAJA RURAL DE ALGEMESI"+
                "#BCOEESMM001>CAJA RURAL DE ALMENDRALEJO"+
                "#CCRIES2A001>CAJA RURAL DE ALMENDRALEJO"+
                "#BCOEESMM059>CAJA RURAL DE ASTURIAS"+
                "#BCOEESMM162>CAJA RURAL DE BENICARLO"+
                "#BCOEESMM060>CAJA RURAL DE BURGOS"+
                "#CCRIES2A177>CAJA RURAL DE CANARIAS"+
                "#CCRIES2A137>CAJA RURAL DE CASINOS"+
                "#BCOEESMM081>CAJA RURAL DE CASTILLA LA MANCHA"+
                "#BCOEESMM063>CAJA RURAL DE CORDOBA"+
                "#BCOEESMM009>CAJA RURAL DE EXTREMADURA"+
                "#BCOEESMM007>CAJA RURAL DE GIJON"+
                "#BCOEESMM023>CAJA RURAL DE GRANADA"+
                "#BCOEESMM140>CAJA RURAL DE GUISSONA SOCIEDAD COOPERATIVA DE CREDITO"+
                "#BCOEESMM067>CAJA RURAL DE JAEN"+
                "#BCOEESMM096>CAJA RURAL DE L?ALCUDIA"+
                "#BCOEESMM116>CAJA RURAL DE MOTA DEL CUERVO"+
                "#BCOEESMM008>CAJA RURAL DE NAVARRA"+
                "#BCOEESMM016>CAJA RURAL DE SALAMANCA"+
                "#CCRIES2A102>CAJA RURAL DE SAN VICENTE VALL D?UXO"+
                "#BCOEESMM017>CAJA RURAL DE SORIA"+
                "#BCOEESMM080>CAJA RURAL DE TERUEL"+
                "#BCOEESMM020>CAJA RURAL DE UTRERA"+
                "#BCOEESMM144>CAJA RURAL DE VILLAMALEA"+
                "#BCOEESMM085>CAJA RURAL DE ZAMORA"+
                "#BCOEESMM187>CAJA RURAL DEL SUR"+
                "#BCOEESMM115>CAJA RURAL NESTRA MADRE DEL SOL"+
                "#BCOEESMM098>CAJA RURAL NTRA SRA DEL ROSARIO"+
                "#BCOEESMM134>CAJA RURAL NTRA. SENORA DE LA ESPERANZA"+
                "#BCOEESMM089>CAJA RURAL NTRA. SRA. DE GUADALUPE"+
                "#BCOEESMM104>CAJA RURAL NTRA. SRA. DEL CAMPO"+
                "#BCOEESMM018>CAJA RURAL SAN AUGUSTIN DE FUENTE ALAMO"+
                "#BCOEESMM166>CAJA RURAL SAN ISIDRO DE LES COVES DE VINROMA"+
                "#BCOEESMM111>CAJA RURAL SAN ISIDRO VALL D?UXO"+
                "#BCOEESMM130>CAJA RURAL SAN JOSE DE ALMASSORA"+
                "#BCOEESMM174>CAJA RURAL VINAROS S.C.C.V."+
                "#BCOEESMM076>CAJA SIETE"+
                "#CCRIES2A>CAJAS RURALES UNIDAS"+
                "#CSURES2C>CAJASUR BANCO"+
                "#CTIXESMM>CALCULO Y TRATAMIENTO DE LA INFORMACION CTI"+
                "#CESCESBB571>CATALUNYA BANC"+
                "#CESCESBB600>CATALUNYA BANC"+
                "#CESCESBB008>CATALUNYA BANC"+
                "#CESCESBB>CATALUNYA BANC"+
                "#CESCESBB544>CATALUNYA BANC"+
                "#CECAESMM>CECABANK"+
                "#CITIES2X>CITIBANK ESPANA S.A."+
                "#CITIESMXSEC>CITIBANK INTERNATIONAL PLC"+
                "#CITIESMX>CITIBANK INTERNATIONAL PLC"+
                "#COBAESMXBAR>COMMERZBANK AG"+
                "#COBAESMXTMA>COMMERZBANK AG"+
                "#COBAESMX>COMMERZBANK AG"+
                "#CDILESMM>COMPANIA DE DISTRIBUCION INTEGRAL LOGISTA"+
                "#CMEMESBB>COMSA EMTE S.L."+
                "#BSUIESMM>CREDIT AGRICOLE CIB"+
                "#AGRIESMM>CREDIT AGRICOLE LUXEMBOURG SUCURSAL EN ESPANA"+
                "#CRESESMM>CREDIT SUISSE AG"+
                "#CCRIES2A188>CREDIT VALENCIA C.R. CCV"+
                "#DEESESBB>DEENERO SPAIN SA"+
                "#DBSCESMM>DEUTSCHE BANK AG SPANISH BRANCH"+
                "#DEUTESBBASS>DEUTSCHE BANK SOCIEDAD ANONIMA ESPANOLA"+
                "#DEUTESBB>DEUTSCHE BANK SOCIEDAD ANONIMA ESPANOLA"+
                "#DEUTESBB030>DEUTSCHE BANK SOCIEDAD ANONIMA ESPANOLA"+
                "#DSBLESMM>DEXIA SABADELL BANCO LOCAL S.A."+
                "#PROAESMM>EBN BANCO DE NEGOCIOS"+
                "#EFGBESMM>EFG BANK (LUXEMBOURG) S.A."+
                "#ENDEESMM>ENDESA"+
                "#ARABESMM>EUROPE ARAB BANK"+
                "#EVIRESMM>EVERIS SPAIN"+
                "#FDRAESBB>FLUIDRA"+
                "#FRAVES22>FRIT RAVICH"+
                "#GAMCES2A>GAMESA CORPORACION TECNOLOGICA"+
                "#GVCBESBBETB>GENERAL DE VALORES Y CAMBIOS S.V. S.A."+
                "#GVCBESBB>GENERAL DE VALORES Y CAMBIOS S.V. S.A."+
                "#GEODES2P>GEODIS BOURGEY MONTREUIL IBERICA SA"+
                "#BCOEESMM190>GLOBALCAJA"+
                "#GRLSESBB>GRIFOLS S.A."+
                "#TRCSESMM>GRUPO TURISTICO TRANSHOTEL S.L."+
                "#MIDLESMMSDD>HSBC BANK PLC"+
                "#MIDLESMM>HSBC BANK PLC"+
                "#MIDLESMX>HSBC BANK PLC"+
                "#EHYPESMX>HYPOTHEKENBANK FRANKFURT AG"+
                "#CAZRES2Z>IBERCAJA BANCO S A U"+
                "#IBDLES2B>IBERDROLA S.A."+
                "#IBLAESMM>IBERIA LINEAS AEREAS DE ESPANA S.A."+
                "#STARES2M>IBEROSTAR HOTELES Y APARTAMENTOS"+
                "#ICBKESMM>INDUSTRIAL AND COMMERCIAL BANK OF CHINA(EUROPE)S.A."+
                "#BBRUESMX>ING BELGIUM S.A. SUCURSAL EN ESPANA"+
                "#INGDESMM>ING DIRECT NV"+
                "#ICROESMM>INSTITUTO DE CREDITO OFICIAL"+
                "#IVALESMM>INTERMONEY VALORES S.V.B."+
                "#BCITESMM>INTESA SANPAOLO S.P.A. (FORMER SANPAOLO IMI)"+
                "#INSGESMM>INVERSEGUROS SOCIEDAD DE VALORES Y BOLSA"+
                "#CVRVES2B>IPAR KUTXA RURAL"+
                "#CHASESM3KEY>JPMORGAN CHASE BANK"+
                "#CHASESM3>JPMORGAN CHASE BANK"+
                "#KBLXESMM>KBL EUROPEAN PRIVATE BANKERS S.A. SUCURSAL EN ESPANA"+
                "#BASKES2B>KUTXABANK"+
                "#CLPEES2M>LABORAL KUTXA"+
                "#ESTEESBB>LABORATORIOS DEL DR. ESTEVE"+
                "#HIPRES22>LABORATORIOS HIPRA"+
                "#CECAESMM048>LIBERBANK"+
                "#LISEESMM>LINK SECURITIES SOCIEDAD DE VALORES S.A."+
                "#LOYDESMM>LLOYDS BANK INTERNATIONAL SA"+
                "#HLFXESMM>LLOYDS BANK INTERNATIONAL SA"+
                "#LOYIESMM>LLOYDS BANK INTERNATIONAL SA"+
                "#LOCYESMMNDP>LOMBARD ODIER DARIER HENTSCH AND CIE (ESPANA) S.V."+
                "#LOCYESMM>LOMBARD ODIER DARIER HENTSCH AND CIE (ESPANA) S.V."+
                "#MISVESMM>MAPFRE INVERSION SOCIEDAD DE VALORES S.A."+
                "#MEFFESBBCCP>MEFF"+
                "#MEFFESBBMRG>MEFF"+
                "#MEFFESBBMES>MEFF"+
                "#MEFFESBBMRF>MEFF"+
                "#MEFFESBBRRR>MEFF"+
                "#MEFFESBBMRV>MEFF"+
                "#MEFFESBB>MEFF"+
                "#MLCEESMM>MERRILL LYNCH CAPITAL MARKETS ESPANA S.A."+
                "#MLCEESMMMEO>MERRILL LYNCH CAPITAL MARKETS ESPANA S.A."+
                "#CECAESMM010>MONTE DE PIEDAD Y CAJA GENERAL DE AHORROS DE BADAJOZ"+
                "#MNTYESMM>MONTY GLOBAL PAYMENTS"+
                "#NATXESMM>NATIXIS S.A."+
                "#CAGLESMMCOP>NCG BANCO S.A."+
                "#CAGLESMMLCO>NCG BANCO S.A."+
                "#CAGLESMM>NCG BANCO S.A."+
                "#CAGLESMMBAC>NCG BANCO S.A."+
                "#CAGLESMMBOI>NCG BANCO S.A."+
                "#CAGLESMMVOP>NCG BANCO S.A."+
                "#CAGLESMMVIG>NCG BANCO S.A."+
                "#NHSAESMM>NH HOTELES SA"+
                "#BCOEESMM191>NUEVA CAJA RURAL DE ARAGON"+
                "#ODDOESMM>ODDO SV"+
                "#OAMIES22>OFICINA DE ARMONIZACION DEL MERCADO INTERIOR (OAMI)"+
                "#OPENESMM>OPEN BANK SANTANDER CONSUMER S.A."+
                "#PICTESMM>PICTET AND CIE (EUROPE)S.A. SUCURSAL EN ESPANA"+
                "#POGAES2C>PONTEGADEA INVERSIONES"+
                "#POPIESMM>POPULAR BANCA PRIVADA"+
                "#PRCLES22>PORCELANOSA S.A."+
                "#WELAESMMFUN>PORTIGON AG"+
                "#WELAESMM>PORTIGON AG"+
                "#GSEHESMM>PRINTEOS GROUP HOLDING"+
                "#PSGRESMM>PROSEGUR COMPANIA DE SEGURIDAD"+
                "#PUIGESBB>PUIG"+
                "#PRABESMM>RABOBANK INTERNATIONAL MADRID BRANCH"+
                "#BVALESMM>RBC INVESTOR SERVICES ESPANA S.A."+
                "#RENBESMM>RENTA 4 BANCO"+
                "#RENTESMM>RENTA 4 SOCIEDAD DE VALORES"+
                "#REPYESMM>REPSOL"+
                "#GROCESBB>ROCA SANITARIO"+
                "#SAMXESMM>SANTANDER ASSET MANAGEMENT"+
                "#SBFCESMM>SANTANDER BRASIL E.F.C. S.A."+
                "#SCFBESMM>SANTANDER CONSUMER FINANCE"+
                "#SABNESMMSSS>SANTANDER INVESTMENT SERVICES S.A."+
                "#SABNESMM>SANTANDER INVESTMENT SERVICES S.A."+
                "#SELFESMM>SELF TRADE BANK"+
                "#SAICES2Z>SOCIEDAD ANONIMA INDUSTRIAS CELULOSA ARAGONESA"+
                "#IBRCESMMASI>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMMGAR>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMMSNF>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMM>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMMAS1>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMMCDE>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMMINV>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMMISS>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMMMVL>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IBRCESMMSCL>SOCIEDAD DE GESTION DE LOS SISTEMAS DE REGISTRO"+
                "#IPAYESMMGT1>SOCIEDAD ESPANOLA DE SISTEMAS DE PAGO"+
                "#IPAYESMMAS1>SOCIEDAD ESPANOLA DE SISTEMAS DE PAGO"+
                "#IPAYESMM>SOCIEDAD ESPANOLA DE SISTEMAS DE PAGO"+
                "#XRVVESVVSCL>SOCIEDAD RECTORA BOLSA VALORES DE VALENCIA"+
                "#XRVVESVVGAR>SOCIEDAD RECTORA BOLSA VALORES DE VALENCIA"+
                "#XRVVESVV>SOCIEDAD RECTORA BOLSA VALORES DE VALENCIA"+
                "#XBCNESBBSCL>SOCIEDAD RECTORA DE LA BOLSA DE VALORES DE BARCELONA S.A."+
                "#XBCNESBBGAR>SOCIEDAD RECTORA DE LA BOLSA DE VALORES DE BARCELONA S.A."+
                "#XBCNESBB>SOCIEDAD RECTORA DE LA BOLSA DE VALORES DE BARCELONA S.A."+
                "#XRBVES2BSCL>SOCIEDAD RECTORA DE LA BOLSA DE VALORES DE BILBAO"+
                "#XRBVES2BGAR>SOCIEDAD RECTORA DE LA BOLSA DE VALORES DE BILBAO"+
                "#XRBVES2B>SOCIEDAD RECTORA DE LA BOLSA DE VALORES DE BILBAO"+
                "#SOGEESMMBAR>SOCIETE GENERALE"+
                "#SOGEESMMAGM>SOCIETE GENERALE"+
                "#SOGEESMMTRA>SOCIETE GENERALE"+
                "#SOGEESMM>SOCIETE GENERALE"+
                "#POHIESMM>TARGOBANK"+
                "#TEFGESMM>TELEFONICA GESTION DE SERVICIOS COMPARTIDOS ESPANA"+
                "#TEFEESMM>TELEFONICA"+
                "#TPSGESMM>TESORO PUBLICO-SPAIN SPANISH GOVERNMENT GOBIERNO DE ESPANA"+
                "#ABNAESMMBAR>THE ROYAL BANK OF SCOTLAND PLC SUCURSAL EN ESPANA (FORMERLY KNOWN AS RBS NV)"+
                "#ABNAESMMLEB>THE ROYAL BANK OF SCOTLAND PLC SUCURSAL EN ESPANA (FORMERLY KNOWN AS RBS NV)"+
                "#ABNAESMM>THE ROYAL BANK OF SCOTLAND PLC SUCURSAL EN ESPANA (FORMERLY KNOWN AS RBS NV)"+
                "#ABNAESMMMAD>THE ROYAL BANK OF SCOTLAND PLC SUCURSAL EN ESPANA (FORMERLY KNOWN AS RBS NV)"+
                "#TRIOESMM>TRIODOS BANK NV"+
                "#UBIBESMM>UBI BANCA INTERNATIONAL-SUCURSAL EN ESPANA"+
                "#UBSWESMMNPB>UBS BANK"+
                "#UBSWESMM>UBS BANK"+
                "#UCJAES2MGAR>UNICAJA BANCO"+
                "#UCJAES2M>UNICAJA BANCO"+
                "#UCINESMM>UNION DE CREDITOS INMOBILIARIOS"+
                "#VLNGESBB>VUELING AIRLINES S.A"+
                "#ZURIESBB>ZURICH INSURANCE PLC. SUCURSAL EN ESPANA"+
                "#";
//	@formatter:on

    // Returns the text from the '>' after the given BIC up to the next '#', or "" when the BIC is not found.
    public String getBQ(String bic) {
        // The lookup is case-sensitive. An entry whose code equals the given text exactly wins;
        // otherwise it falls back to a plain substring search over CODES, where the first place
        // the given text occurs wins. A lowercase code such as "allfesmm" is never found,
        // and a null argument makes indexOf throw NullPointerException.
        int plc;
        // Wrapping the argument in '#' and '>' ties it to one whole code, so it cannot land inside
        // a longer code or inside a name. This matters because codes overlap. A plain search for
        // CECAESMM would first hit #CECAESMM105>, giving BANCO DE CASTILLA-LA MANCHA, while this
        // anchored search reaches #CECAESMM>, giving CECABANK. Likewise AHCFESMM would otherwise
        // first hit its BAR branch entry. The assignment inside the condition keeps the found
        // index for the branch below. On a miss plc holds -1, which the else branch overwrites
        // with the result of its own search.
        if ((plc = CODES.indexOf("#" + bic + ">")) >= 0) {
            // The anchored hit points at the entry's '#', and stepping one ahead puts plc on the
            // first character of the code. The search for '>' below then starts inside the code
            // and stops at the '>' that closes it, because codes hold only letters and digits. The
            // step also keeps plc at 1 or more, so the plc > 0 test accepts the very first entry,
            // #DSGLESBB>, whose '#' sits at index 0 of CODES. Without the increment,
            // getBQ("DSGLESBB") would return the empty string.
            plc++;
        } else {
            // The fallback matches the argument anywhere in CODES, including inside a longer code
            // or inside a name, and takes the first hit. For example, BBVAES is not a full code,
            // so it lands in #BBVAESMMCMP>, and the lookup yields that entry's name, BANCO BILBAO
            // VIZCAYA ARGENTARIA S.A. A hit inside a name behaves differently. The next '>' then
            // belongs to the following entry, so ALLFUNDS, which first occurs in ALLFUNDS BANK,
            // yields the next entry's name, ALMIRALL. An 11-character code missing from the table
            // finds nothing here either, because no longer text contains it.
            plc = CODES.indexOf(bic);
        }
        // plc is -1 when neither search found anything. It is 0 only when a fallback hit starts at
        // index 0, the opening '#' of CODES. That case also falls through to the empty result
        // rather than being treated as a match. Every anchored hit was raised to at least 1 above,
        // so it always enters this block. As a worked case, for ALLFESMM the anchored search finds
        // its '#' at some index i, plc becomes i + 1, and the test passes.
        if (plc > 0) {
            // Searching for '>' from plc finds the end of the matched code or, for a hit inside a
            // name, the '>' of the next entry. If the hit lies in the last name, as with the
            // argument ZURICH, no '>' follows and p1 is -1. indexOf treats that negative start as
            // 0, so the next search returns 0, the opening '#'. substring(-1, 0) then throws
            // StringIndexOutOfBoundsException instead of returning a value.
            int p1 = CODES.indexOf(">", plc);
            // The next '#' after p1 is the start of the following entry, so the span from p1 to p2
            // covers exactly one name and never runs into the next code. The lone '#' at the end
            // of CODES gives the last entry, ZURIESBB, a closing marker. Without it, this search
            // would return -1 for that entry, and substring with an end of -1 would throw. Names
            // contain no '#', which is what lets the first '#' after p1 mark the end.
            int p2 = CODES.indexOf("#", p1);
            // substring keeps the character at p1 and drops the one at p2, so the result starts
            // with the '>' itself and leaves out the '#'. For example, getBQ("ALLFESMM") returns
            // ">ALLFUNDS BANK", not "ALLFUNDS BANK". Codes that share a name give the same text,
            // so ESPBESMMC01 and ESPBESMM both return ">BANCO DE ESPANA". Nothing is trimmed or
            // changed in case, and the name comes back exactly as stored in CODES.
            return CODES.substring(p1, p2);
        }
        // Reached when plc is -1 because neither search matched, or 0 because the only hit started
        // at the opening '#'. A miss returns a non-null empty string, so the result can be tested
        // with isEmpty() or concatenated without a null check. A found name is never empty,
        // because it always holds at least the leading '>', so an empty result reliably means the
        // code was not found.
        return "";
    }
}
