/*
 * Looks up a Slovenian bank name for a BIC by searching a single delimited string table and
 * cutting out the text after the matched code.
 */
package com.evrirel.sepatransfer.bank;

/**
 * Lookup table of Slovenian BIC codes and bank names, stored as "#CODE>NAME#" entries.
 */

public class SloveniaBankCodes {
	/**
	 * Each entry is a code, a '>', a name and a closing '#'; the leading '#' puts every code at
	 * index 1 or later.
	 */
	public String table  = "#ABANSI2X>ABANKA VIPA D.D.#"
	+ "BSLJSI2XCCB>BANK OF SLOVENIA#"
	+ "BSLJSI2XB2B>BANK OF SLOVENIA#"
	+ "BSLJSI2XCOR>BANK OF SLOVENIA#"
	+ "BSLJSI2XEUX>BANK OF SLOVENIA#"
	+ "BSLJSI2X>BANK OF SLOVENIA#"
	+ "BSLJSI2XIND>BANK OF SLOVENIA#"
	+ "SBCESI2X>BANKA CELJE D.D.#"
	+ "BAKOSI2XIBO>BANKA KOPER D.D.#"
	+ "BAKOSI2X>BANKA KOPER D.D.#"
	+ "KSPKSI22>BANKA SPARKASSE D.D.#"
	+ "BFKKSI22>BKS BANK AG#"
	+ "KDDSSI22>CENTRAL SECURITIES CLEARING CORPORATION \u00e2?? KDD#"
	+ "HDELSI22>DELAVSKA HRANILNICA D.D. LJUBLJANA#"
	+ "SZKBSI2X>DEZELNA BANKA SLOVENIJE D.D.#"
	+ "FCTBSI2X>FACTOR BANKA D.D.#"
	+ "GORESI2X>GORENJSKA BANKA D.D.#"
	+ "HLONSI22>HRANILNICA LON D.D.#"
	+ "HKVISI22>HRANILNICA VIPAVA D.D.#"
	+ "HAABSI22>HYPO ALPE-ADRIA-BANK D.D.#"
	+ "KBMASI2X>NOVA KREDITNA BANKA MARIBOR D.D.#"
	+ "LJBASI2X>NOVA LJUBLJANSKA BANKA D.D.#"
	+ "PBSLSI22>POSTNA BANKA SLOVENIJE D.D.#"
	+ "PROBSI2XCEL>PROBANKA D.D. MARIBOR#"
	+ "PROBSI2XKOP>PROBANKA D.D. MARIBOR#"
	+ "PROBSI2XKRA>PROBANKA D.D. MARIBOR#"
	+ "PROBSI2XLJU>PROBANKA D.D. MARIBOR#"
	+ "PROBSI2X>PROBANKA D.D. MARIBOR#"
	+ "PROBSI2XSLG>PROBANKA D.D. MARIBOR#"
	+ "KREKSI22>RAIFFEISEN BANKA D.D.#"
	+ "SABRSI2X>SBERBANK BANKA D.D.#"
	+ "SIDRSI22>SID-SLOVENSKA IZVOZNA IN RAZVOJNA BANKA#"
	+ "SKBASI2X>SKB BANKA D.D.#"
	+ "BACXSI22>UNICREDIT BANKA SLOVENIJA D.D.#"
	+ "VSGKSI22>ZVEZA BANK R.Z.Z O.J. PODRUZNICA LJUBLJANA#";
		
	public String findBankName(String bankCode){
		String bankName = "";
		// This is a plain substring search that returns the first hit, so "BSLJSI2X" first matches
		// inside the "BSLJSI2XCCB" entry.
		int beginIndex =  table.indexOf(bankCode);	
		// A code that is absent gives -1, so the method returns the empty string.
		if(beginIndex>0){
			// The search starts from the match, so it finds the '>' that ends this entry's code.
			beginIndex = table.indexOf(">", beginIndex);	
			int endIndex =  table.indexOf("#", beginIndex);
			// The slice runs from the '>' position up to the entry's closing '#'.
			bankName =table.substring(beginIndex, endIndex);
		}
		return bankName;
	}
}
