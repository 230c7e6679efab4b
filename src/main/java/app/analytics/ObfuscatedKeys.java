/*
 * Holds twenty public string constants, each the value StringTable.decode returns for a fixed long
 * argument, computed when the class is first initialized.
 */
package app.analytics;

import ads.crypto.StringTable;

public final class ObfuscatedKeys {
	static {
		// Eight decode calls whose results are discarded; placed before the field initializers,
		// they run first, since Java runs static initializers in source order.
		StringTable.decode(-51802177989541L);
		StringTable.decode(-51681918905253L);
		StringTable.decode(-51634674264997L);
		StringTable.decode(-51643264199589L);
		StringTable.decode(-51557364853669L);
		StringTable.decode(-51548774919077L);
		StringTable.decode(-51492940344229L);
		StringTable.decode(-51510120213413L);
	}
	/**
	 * Set from a method call, these are not compile-time constants: other classes read them at run
	 * time instead of inlining them, and the first read initializes this class, running the calls
	 * above.
	 */
	public static final String keyOne = StringTable.decode(-51454285638565L);
	public static final String keyTwo = StringTable.decode(-51338321521573L);
	public static final String keyThree = StringTable.decode(-51295371848613L);
	public static final String keyFour = StringTable.decode(-51308256750501L);
	public static final String keyFive = StringTable.decode(-51235242306469L);
	public static final String keySix = StringTable.decode(-51183702698917L);
	public static final String keySeven = StringTable.decode(-51089213418405L);
	public static final String keyEight = StringTable.decode(-51106393287589L);
	public static final String keyNine = StringTable.decode(-50999019105189L);
	public static final String keyTen = StringTable.decode(-50921709693861L);
	public static final String keyEleven = StringTable.decode(-50883054988197L);
	public static final String keyTwelve = StringTable.decode(-50908824791973L);
	public static final String keyThirteen = StringTable.decode(-50810040544165L);
	public static final String keyFourteen = StringTable.decode(-50831515380645L);
	public static final String keyFifteen = StringTable.decode(-50775680805797L);
	public static final String keySixteen = StringTable.decode(-50706961329061L);
	public static final String keySeventeen = StringTable.decode(-50625356950437L);
	public static final String keyEighteen = StringTable.decode(-46119936256933L);
	public static final String keyNineteen = StringTable.decode(-46059806714789L);
	public static final String keyTwenty = StringTable.decode(-45995382205349L);
}
