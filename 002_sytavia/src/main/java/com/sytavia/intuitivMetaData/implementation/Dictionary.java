/*
 * Reads one translation dictionary from an XML document whose root element is "Dictionary". The
 * constructor keeps the LangID and SubType attributes and puts the Text→Translation pair of every
 * DictionaryEntry into an instance map, which getTranslation then looks up. A static initializer
 * fills class-wide tables through insertLocaleLCIDMappingSub. These tables link LCID codes to
 * Java-style locale IDs, to BCP 47 language tags and to German and English display names. The
 * static lookup methods, getLanguageTag and getDisplayString use these tables to turn the
 * dictionary's LangID into a language tag and a readable name. getDisplayString builds that name
 * on its first call and caches it in the instance.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IDictionary;

import de.sst.tools.BluelineUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The Class Dictionary.
 */
public class Dictionary implements IDictionary {
	/**
	 * Shared class-level logger, used only by dump to write entries at debug level.
	 */
	private static final Log LOG = BluelineUtils.getLog(Dictionary.class);

	/**
	 * Maps a lowercased, trimmed Java-style locale ID (underscore form, such as "de_de" or
	 * "tg_tj_#cyrl") to its LCID string. When several rows share a locale ID, the last one
	 * inserted wins.
	 */
	private static Map<String, String> localeLCIDMapping = new HashMap<String, String>();
	/**
	 * Reverse table from LCID string to lowercased locale ID. Rows later in the static block
	 * overwrite earlier ones that share an LCID, so region rows replace the plain-language rows,
	 * and "1031" ends up as "de_de" rather than "de".
	 */
	private static Map<String, String> lcidLocaleMapping = new HashMap<String, String>();

	/** LCID-Code (z. B. "1031") mapped zu einem lesbaren String (z. B. "Deutsch (Deutschland)") */
	private static Map<String, String>  displayStrings = new HashMap<String, String>();
	/** LCID-Code (z. B. "1031") mapped zu einem lesbaren String (z. B. "German (Germany)") */
	private static Map<String, String>  displayStringsEnglish = new HashMap<String, String>();
	/** LCID-Code (z. B. "1031") mapped zu einem Language-Tag (z. B. "de-DE") */
	private static Map<String, String> lcidLanguageTagMapping = new HashMap<String, String>();

	/**
	 * LCID string taken from the LangID attribute, for example "1031". It is the key for every
	 * static-table lookup made by the instance methods.
	 */
	private String languageID;
	/**
	 * Value of the SubType attribute. getDisplayString appends it in parentheses when it is
	 * non-empty, and toString places it between the language ID and the id.
	 */
	private String subType;
	/**
	 * Identifier passed in as the guid constructor argument. It is not read from the XML.
	 */
	private String id;
	/**
	 * System identifier handed in by the caller and only stored and returned. The class never
	 * interprets it.
	 */
	private String systemID;
	/**
	 * Instance lookup table from the source text (the Text attribute) to its translation (the
	 * Translation attribute), filled once in the constructor.
	 */
	private Map<String, String> dictionaries;
	/**
	 * Lazily computed display name, which includes the SubType suffix. It stays null until the
	 * first getDisplayString call that produces a non-null name.
	 */
	private String displayString = null;
	/**
	 * Application metadata identifier supplied by the caller, only stored and exposed through
	 * getAppMetaDataID.
	 */
	private String appMetaDataID;

	static {
		// Rows run from plain language codes to region-, script- and variant-specific entries.
		// Each insert overwrites earlier entries with the same key, so the order decides lookups.
		// A plain row such as "de" keeps its locale-ID→LCID entry ("de"→"1031"), but a later row
		// reusing the same LCID replaces the LCID-keyed entries. Arguments are, in order: BCP 47
		// tag, Java-style locale ID, LCID, German name and English name.
		insertLocaleLCIDMappingSub("ar", "ar", "1025", "Arabisch", "Arabic");
		insertLocaleLCIDMappingSub("bg", "bg", "1026", "Bulgarisch", "Bulgarian");
		insertLocaleLCIDMappingSub("ca", "ca", "1027", "Katalanisch", "Catalan");
		insertLocaleLCIDMappingSub("cs", "cs", "1029", "Tschechisch", "Czech");
		insertLocaleLCIDMappingSub("da", "da", "1030", "Dänisch", "Danish");
		// After this row alone, LCID "1031" would give tag "de" and German name "Deutsch". The
		// de-DE row further down reuses "1031", so getLanguageTagForLCID("1031") finally returns
		// "de-DE" and getDisplayString2 returns "Deutsch (Deutschland)".
		insertLocaleLCIDMappingSub("de", "de", "1031", "Deutsch", "German");
		insertLocaleLCIDMappingSub("el", "el", "1032", "Griechisch", "Greek");
		insertLocaleLCIDMappingSub("en", "en", "1033", "Englisch", "English");
		// Gives locale ID "es" the LCID "1034". That value is not overwritten, because no later
		// row uses the locale ID "es" again.
		insertLocaleLCIDMappingSub("es", "es", "1034", "Spanisch", "Spanish");
		insertLocaleLCIDMappingSub("fi", "fi", "1035", "Finnisch", "Finnish");
		insertLocaleLCIDMappingSub("fr", "fr", "1036", "Französisch", "French");
		// The tag uses "he" but the locale ID uses "iw". The locale-ID table is keyed by the
		// second argument, so getLCIDForLocaleID("iw") returns "1037" while
		// getLCIDForLocaleID("he") returns null.
		insertLocaleLCIDMappingSub("he", "iw", "1037", "Hebräisch", "Hebrew");
		insertLocaleLCIDMappingSub("hu", "hu", "1038", "Ungarisch", "Hungarian");
		insertLocaleLCIDMappingSub("is", "is", "1039", "Isländisch", "Icelandic");
		insertLocaleLCIDMappingSub("it", "it", "1040", "Italienisch", "Italian");
		insertLocaleLCIDMappingSub("ja", "ja", "1041", "Japanisch", "Japanese");
		insertLocaleLCIDMappingSub("ko", "ko", "1042", "Koreanisch", "Korean");
		insertLocaleLCIDMappingSub("nl", "nl", "1043", "Niederländisch", "Dutch");
		insertLocaleLCIDMappingSub("pl", "pl", "1045", "Polnisch", "Polish");
		insertLocaleLCIDMappingSub("ro", "ro", "1048", "Rumänisch", "Romanian");
		insertLocaleLCIDMappingSub("ru", "ru", "1049", "Russisch", "Russian");
		insertLocaleLCIDMappingSub("hr", "hr", "1050", "Kroatisch", "Croatian");
		insertLocaleLCIDMappingSub("sk", "sk", "1051", "Slowakisch", "Slovak");
		insertLocaleLCIDMappingSub("sq", "sq", "1052", "Albanien", "Albanian");
		insertLocaleLCIDMappingSub("sv", "sv", "1053", "Schwedisch", "Swedish");
		insertLocaleLCIDMappingSub("th", "th", "1054", "Thailändisch", "Thai");
		insertLocaleLCIDMappingSub("tr", "tr", "1055", "Türkisch", "Turkish");
		// Same split as the Hebrew row: the tag is "id" and the locale key is "in". Only "in" and
		// "in_id" resolve to LCID "1057" through getLCIDForLocaleID.
		insertLocaleLCIDMappingSub("id", "in", "1057", "Indonesisch", "Indonesian");
		insertLocaleLCIDMappingSub("uk", "uk", "1058", "Ukrainisch", "Ukrainian");
		insertLocaleLCIDMappingSub("be", "be", "1059", "Belarussisch", "Belarusian");
		insertLocaleLCIDMappingSub("sl", "sl", "1060", "Slowenisch", "Slovenian");
		insertLocaleLCIDMappingSub("et", "et", "1061", "Estnisch", "Estonian");
		insertLocaleLCIDMappingSub("lv", "lv", "1062", "Lettisch", "Latvian");
		insertLocaleLCIDMappingSub("lt", "lt", "1063", "Litauisch", "Lithuanian");
		insertLocaleLCIDMappingSub("vi", "vi", "1066", "Vietnamesisch", "Vietnamese");
		insertLocaleLCIDMappingSub("mk", "mk", "1071", "Mazedonisch", "Macedonian");
		insertLocaleLCIDMappingSub("af", "af", "1078", "Afrikaans", "Afrikaans");
		insertLocaleLCIDMappingSub("mt", "mt", "1082", "Maltesisch", "Maltese");
		insertLocaleLCIDMappingSub("ms", "ms", "1086", "Malaiisch", "Malay");
		// Maps "zh" to "2052" for now. The row further down that inserts "zh" again with "30724"
		// replaces it, so getLCIDForLocaleID("zh") finally returns "30724". The zh-CN row takes
		// over LCID "2052" in the reverse tables, so getLocaleIDForLCID("2052") gives "zh_cn".
		insertLocaleLCIDMappingSub("zh", "zh", "2052", "Chinesisch", "Chinese");
		insertLocaleLCIDMappingSub("pt", "pt", "2070", "Portugiesisch", "Portuguese");
		insertLocaleLCIDMappingSub("ga", "ga", "2108", "Irisch", "Irish");
		// Region-specific rows begin here. Many reuse an LCID already given to a plain-language
		// row above, and as the later write they decide what the LCID-keyed tables return for that
		// LCID.
		insertLocaleLCIDMappingSub("ar-SA", "ar_SA", "1025", "Arabisch (Saudi-Arabien)", "Arabic (Saudi Arabia)");
		insertLocaleLCIDMappingSub("bg-BG", "bg_BG", "1026", "Bulgarisch (Bulgarien)", "Bulgarian (Bulgaria)");
		insertLocaleLCIDMappingSub("ca-ES", "ca_ES", "1027", "Katalanisch (Spanien)", "Catalan (Spain)");
		insertLocaleLCIDMappingSub("zh-TW", "zh_TW", "1028", "Chinesisch (Traditionell, Taiwan)", "Chinese (Traditional, Taiwan)");
		insertLocaleLCIDMappingSub("cs-CZ", "cs_CZ", "1029", "Tschechisch (Tschechische Republik)", "Czech (Czechia)");
		insertLocaleLCIDMappingSub("da-DK", "da_DK", "1030", "Dänisch (Dänemark)", "Danish (Denmark)");
		insertLocaleLCIDMappingSub("de-DE", "de_DE", "1031", "Deutsch (Deutschland)", "German (Germany)");
		insertLocaleLCIDMappingSub("el-GR", "el_GR", "1032", "Griechisch (Griechenland)", "Greek (Greece)");
		insertLocaleLCIDMappingSub("en-US", "en_US", "1033", "Englisch (USA)", "English (United States)");
		// Locale ID "es_ES" is inserted twice, first with "3082" and then with "1034" on the next
		// row. getLCIDForLocaleID("es_ES") returns "1034", yet both "3082" and "1034" map back to
		// "es_es" and tag "es-ES".
		insertLocaleLCIDMappingSub("es-ES", "es_ES", "3082", "Spanisch (Spanien)", "Spanish (Spain, International Sort)");
		// Because this row comes after the plain "es" row with the same LCID "1034",
		// getLocaleIDForLCID("1034") returns "es_es" and its German name becomes "Spanisch
		// (Spanien)".
		insertLocaleLCIDMappingSub("es-ES", "es_ES", "1034", "Spanisch (Spanien)", "Spanish (Spain, Traditional Sort)");
		insertLocaleLCIDMappingSub("fi-FI", "fi_FI", "1035", "Finnisch (Finnland)", "Finnish (Finland)");
		insertLocaleLCIDMappingSub("fr-FR", "fr_FR", "1036", "Französisch (Frankreich)", "French (France)");
		// As with the plain Hebrew row, the locale key is "iw_il". getLCIDForLocaleID("iw_IL")
		// returns "1037", while "he_IL" finds nothing.
		insertLocaleLCIDMappingSub("he-IL", "iw_IL", "1037", "Hebräisch (Israel)", "Hebrew (Israel)");
		insertLocaleLCIDMappingSub("hu-HU", "hu_HU", "1038", "Ungarisch (Ungarn)", "Hungarian (Hungary)");
		insertLocaleLCIDMappingSub("is-IS", "is_IS", "1039", "Isländisch (Island)", "Icelandic (Iceland)");
		insertLocaleLCIDMappingSub("it-IT", "it_IT", "1040", "Italienisch (Italien)", "Italian (Italy)");
		insertLocaleLCIDMappingSub("ja-JP", "ja_JP", "1041", "Japanisch (Japan)", "Japanese (Japan)");
		insertLocaleLCIDMappingSub("ko-KR", "ko_KR", "1042", "Koreanisch (Korea)", "Korean (Korea)");
		insertLocaleLCIDMappingSub("nl-NL", "nl_NL", "1043", "Niederländisch (Niederlande)", "Dutch (Netherlands)");
		insertLocaleLCIDMappingSub("nb-NO", "nb_NO", "1044", "Norwegisch, Bokmål (Norwegen)", "Norwegian Bokmål (Norway)");
		insertLocaleLCIDMappingSub("pl-PL", "pl_PL", "1045", "Polnisch (Polen)", "Polish (Poland)");
		insertLocaleLCIDMappingSub("pt-BR", "pt_BR", "1046", "Portugiesisch (Brasilien)", "Portuguese (Brazil)");
		insertLocaleLCIDMappingSub("rm-CH", "rm_CH", "1047", "Rätoromanisch (Schweiz)", "Romansh (Switzerland)");
		insertLocaleLCIDMappingSub("ro-RO", "ro_RO", "1048", "Rumänisch (Rumänien)", "Romanian (Romania)");
		insertLocaleLCIDMappingSub("ru-RU", "ru_RU", "1049", "Russisch (Russische Föderation)", "Russian (Russia)");
		insertLocaleLCIDMappingSub("hr-HR", "hr_HR", "1050", "Kroatisch (Kroatien)", "Croatian (Croatia)");
		insertLocaleLCIDMappingSub("sk-SK", "sk_SK", "1051", "Slowakisch (Slowakei)", "Slovak (Slovakia)");
		insertLocaleLCIDMappingSub("sq-AL", "sq_AL", "1052", "Albanien (Albanisch)", "Albanian (Albania)");
		insertLocaleLCIDMappingSub("sv-SE", "sv_SE", "1053", "Schwedisch (Schweden)", "Swedish (Sweden)");
		insertLocaleLCIDMappingSub("th-TH", "th_TH", "1054", "Thailändisch (Thailand)", "Thai (Thailand)");
		insertLocaleLCIDMappingSub("tr-TR", "tr_TR", "1055", "Türkisch (Türkei)", "Turkish (Turkey)");
		insertLocaleLCIDMappingSub("ur-PK", "ur_PK", "1056", "Urdu (Islamische Republik Pakistan)", "Urdu (Pakistan)");
		insertLocaleLCIDMappingSub("id-ID", "in_ID", "1057", "Indonesisch (Indonesien)", "Indonesian (Indonesia)");
		insertLocaleLCIDMappingSub("uk-UA", "uk_UA", "1058", "Ukrainisch (Ukraine)", "Ukrainian (Ukraine)");
		insertLocaleLCIDMappingSub("be-BY", "be_BY", "1059", "Belarussisch (Belarus)", "Belarusian (Belarus)");
		insertLocaleLCIDMappingSub("sl-SI", "sl_SI", "1060", "Slowenisch (Slowenien)", "Slovenian (Slovenia)");
		insertLocaleLCIDMappingSub("et-EE", "et_EE", "1061", "Estnisch (Estland)", "Estonian (Estonia)");
		insertLocaleLCIDMappingSub("lv-LV", "lv_LV", "1062", "Lettisch (Lettland)", "Latvian (Latvia)");
		insertLocaleLCIDMappingSub("lt-LT", "lt_LT", "1063", "Litauisch (Litauen)", "Lithuanian (Lithuania)");
		// Script-tagged locales use the underscore-and-hash layout that Java's Locale.toString
		// produces for a script, such as "tg_TJ_#Cyrl". The key is stored lowercased as
		// "tg_tj_#cyrl", so a caller must pass that layout, in any case, to get "1064".
		insertLocaleLCIDMappingSub("tg-Cyrl-TJ", "tg_TJ_#Cyrl", "1064", "Tadschikisch (Kyrillisch, Tadschikistan)", "Tajik (Cyrillic, Tajikistan)");
		insertLocaleLCIDMappingSub("fa-IR", "fa_IR", "1065", "Persisch (Iran)", "Persian (Iran)");
		insertLocaleLCIDMappingSub("vi-VN", "vi_VN", "1066", "Vietnamesisch (Vietnam)", "Vietnamese (Vietnam)");
		insertLocaleLCIDMappingSub("hy-AM", "hy_AM", "1067", "Armenisch (Armenien)", "Armenian (Armenia)");
		insertLocaleLCIDMappingSub("az-Latn-AZ", "az_AZ_#Latn", "1068", "Aserbaidschanisch (lateinisch, Aserbaidschan)", "Azerbaijani (Latin, Azerbaijan)");
		insertLocaleLCIDMappingSub("eu-ES", "eu_ES", "1069", "Baskisch (Baskisch)", "Basque (Basque)");
		insertLocaleLCIDMappingSub("hsb-DE", "hsb_DE", "1070", "Obersorbisch (Deutschland)", "Upper Sorbian (Germany)");
		insertLocaleLCIDMappingSub("mk-MK", "mk_MK", "1071", "Mazedonisch (Nordmazedonien)", "Macedonian (North Macedonia)");
		insertLocaleLCIDMappingSub("st-ZA", "st_ZA", "1072", "Südliches Sotho (Südafrika)", "Sesotho (South Africa)");
		insertLocaleLCIDMappingSub("ts-ZA", "ts_ZA", "1073", "Tsonga (Südafrika)", "Xitsonga (South Africa)");
		insertLocaleLCIDMappingSub("tn-ZA", "tn_ZA", "1074", "Tswana (Südafrika)", "Setswana (South Africa)");
		insertLocaleLCIDMappingSub("ve-ZA", "ve_ZA", "1075", "Venda (Südafrika)", "Venda (South Africa)");
		insertLocaleLCIDMappingSub("xh-ZA", "xh_ZA", "1076", "isiXhosa (Südafrika)", "isiXhosa (South Africa)");
		insertLocaleLCIDMappingSub("zu-ZA", "zu_ZA", "1077", "isiZulu (Südafrika)", "isiZulu (South Africa)");
		insertLocaleLCIDMappingSub("af-ZA", "af_ZA", "1078", "Afrikaans (Südafrika)", "Afrikaans (South Africa)");
		insertLocaleLCIDMappingSub("ka-GE", "ka_GE", "1079", "Georgisch (Georgien)", "Georgian (Georgia)");
		insertLocaleLCIDMappingSub("fo-FO", "fo_FO", "1080", "Färöisch (Färöer)", "Faroese (Faroe Islands)");
		insertLocaleLCIDMappingSub("hi-IN", "hi_IN", "1081", "Hindi (Indien)", "Hindi (India)");
		insertLocaleLCIDMappingSub("mt-MT", "mt_MT", "1082", "Maltesisch (Malta)", "Maltese (Malta)");
		insertLocaleLCIDMappingSub("se-NO", "se_NO", "1083", "Sami (Nord, Norwegen)", "Sami, Northern (Norway)");
		// The tag is "yi-001" and the locale key is "ji_001", so only "ji_001" in any case finds
		// LCID "1085" through getLCIDForLocaleID.
		insertLocaleLCIDMappingSub("yi-001", "ji_001", "1085", "Jiddisch (Welt)", "Yiddish (World)");
		insertLocaleLCIDMappingSub("ms-MY", "ms_MY", "1086", "Malaiisch (Malaysia)", "Malay (Malaysia)");
		insertLocaleLCIDMappingSub("kk-KZ", "kk_KZ", "1087", "Kasachisch (Kasachstan)", "Kazakh (Kazakhstan)");
		insertLocaleLCIDMappingSub("ky-KG", "ky_KG", "1088", "Kirgisisch (Kirgisistan)", "Kyrgyz (Kyrgyzstan)");
		insertLocaleLCIDMappingSub("sw-KE", "sw_KE", "1089", "Suaheli (Kenia)", "Kiswahili (Kenya)");
		insertLocaleLCIDMappingSub("tk-TM", "tk_TM", "1090", "Turkmenisch (Turkmenistan)", "Turkmen (Turkmenistan)");
		insertLocaleLCIDMappingSub("uz-Latn-UZ", "uz_UZ_#Latn", "1091", "Usbekisch (lateinisch, Usbekistan)", "Uzbek (Latin, Uzbekistan)");
		insertLocaleLCIDMappingSub("tt-RU", "tt_RU", "1092", "Tatarisch (Russische Föderation)", "Tatar (Russia)");
		insertLocaleLCIDMappingSub("bn-IN", "bn_IN", "1093", "Bangla (Indien)", "Bengali (India)");
		insertLocaleLCIDMappingSub("pa-IN", "pa_IN", "1094", "Punjabi (Indien)", "Punjabi (India)");
		insertLocaleLCIDMappingSub("gu-IN", "gu_IN", "1095", "Gujarati (Indien)", "Gujarati (India)");
		insertLocaleLCIDMappingSub("or-IN", "or_IN", "1096", "Odia (Indien)", "Odia (India)");
		insertLocaleLCIDMappingSub("ta-IN", "ta_IN", "1097", "Tamil (Indien)", "Tamil (India)");
		insertLocaleLCIDMappingSub("te-IN", "te_IN", "1098", "Telugu (Indien)", "Telugu (India)");
		insertLocaleLCIDMappingSub("kn-IN", "kn_IN", "1099", "Kannada (Indien)", "Kannada (India)");
		insertLocaleLCIDMappingSub("ml-IN", "ml_IN", "1100", "Malayalam (Indien)", "Malayalam (India)");
		insertLocaleLCIDMappingSub("as-IN", "as_IN", "1101", "Assamesisch (Indien)", "Assamese (India)");
		insertLocaleLCIDMappingSub("mr-IN", "mr_IN", "1102", "Marathi (Indien)", "Marathi (India)");
		insertLocaleLCIDMappingSub("sa-IN", "sa_IN", "1103", "Sanskrit (Indien)", "Sanskrit (India)");
		insertLocaleLCIDMappingSub("mn-MN", "mn_MN", "1104", "Mongolisch (kyrillisch, Mongolei)", "Mongolian (Mongolia)");
		insertLocaleLCIDMappingSub("bo-CN", "bo_CN", "1105", "Tibetanisch (VR China)", "Tibetan (China)");
		insertLocaleLCIDMappingSub("cy-GB", "cy_GB", "1106", "Walisisch (Vereinigtes Königreich)", "Welsh (United Kingdom)");
		insertLocaleLCIDMappingSub("km-KH", "km_KH", "1107", "Khmer (Kambodscha)", "Khmer (Cambodia)");
		insertLocaleLCIDMappingSub("lo-LA", "lo_LA", "1108", "Laotisch (Demokratische Volksrepublik Laos)", "Lao (Laos)");
		insertLocaleLCIDMappingSub("my-MM", "my_MM", "1109", "Birmanisch (Myanmar)", "Burmese (Myanmar)");
		insertLocaleLCIDMappingSub("gl-ES", "gl_ES", "1110", "Galicisch (Galicisch)", "Galician (Galician)");
		insertLocaleLCIDMappingSub("kok-IN", "kok_IN", "1111", "Konkani (India)", "Konkani (India)");
		insertLocaleLCIDMappingSub("mni-IN", "mni_IN", "1112", "Meithei (Indien)", "Manipuri (India)");
		insertLocaleLCIDMappingSub("sd-Deva-IN", "sd_IN_#Deva", "1113", "Sindhi (Devanagari, Indien)", "Sindhi (Devanagari, India)");
		insertLocaleLCIDMappingSub("syr-SY", "syr_SY", "1114", "Syrisch (Syrien)", "Syriac (Syria)");
		insertLocaleLCIDMappingSub("si-LK", "si_LK", "1115", "Singhalesisch (Sri Lanka)", "Sinhala (Sri Lanka)");
		insertLocaleLCIDMappingSub("chr-Cher-US", "chr_US_#Cher", "1116", "Cherokee (Cherokee)", "Cherokee (Cherokee, United States)");
		insertLocaleLCIDMappingSub("iu-Cans-CA", "iu_CA_#Cans", "1117", "Inuktitut (Silbenschrift, Kanada)", "Inuktitut (Syllabics, Canada)");
		insertLocaleLCIDMappingSub("am-ET", "am_ET", "1118", "Amharisch (Äthiopien)", "Amharic (Ethiopia)");
		insertLocaleLCIDMappingSub("tzm-Arab-MA", "tzm_MA_#Arab", "1119", "Zentralatlas-Tamazight (Arabisch, Marokko)", "Central Atlas Tamazight (Arabic, Morocco)");
		// When there is a script but no region, the locale ID has an empty region slot, giving a
		// double underscore as in "ks__#Arab". The lookup key is therefore "ks__#arab".
		insertLocaleLCIDMappingSub("ks-Arab", "ks__#Arab", "1120", "Kaschmiri (Persisch)", "Kashmiri (Perso-Arabic)");
		insertLocaleLCIDMappingSub("ne-NP", "ne_NP", "1121", "Nepalesisch (Nepal)", "Nepali (Nepal)");
		insertLocaleLCIDMappingSub("fy-NL", "fy_NL", "1122", "Friesisch (Niederlande)", "Western Frisian (Netherlands)");
		insertLocaleLCIDMappingSub("ps-AF", "ps_AF", "1123", "Paschtu (Afghanistan)", "Pashto (Afghanistan)");
		insertLocaleLCIDMappingSub("fil-PH", "fil_PH", "1124", "Filipino (Philippinen)", "Filipino (Philippines)");
		insertLocaleLCIDMappingSub("dv-MV", "dv_MV", "1125", "Divehi (Malediven)", "Divehi (Maldives)");
		insertLocaleLCIDMappingSub("bin-NG", "bin_NG", "1126", "Edo (Nigeria)", "Edo (Nigeria)");
		insertLocaleLCIDMappingSub("ff-Latn-NG", "ff_NG_#Latn", "1127", "Ful (Lateinisch, Nigeria)", "Fulah (Latin, Nigeria)");
		insertLocaleLCIDMappingSub("ha-Latn-NG", "ha_NG_#Latn", "1128", "Hausa (Lateinisch, Nigeria)", "Hausa (Latin, Nigeria)");
		insertLocaleLCIDMappingSub("ibb-NG", "ibb_NG", "1129", "Ibibio (Nigeria)", "Ibibio (Nigeria)");
		insertLocaleLCIDMappingSub("yo-NG", "yo_NG", "1130", "Yoruba (Nigeria)", "Yoruba (Nigeria)");
		insertLocaleLCIDMappingSub("quz-BO", "quz_BO", "1131", "Quechua (Bolivien)", "Quechua (Bolivia)");
		insertLocaleLCIDMappingSub("nso-ZA", "nso_ZA", "1132", "Sesotho sa Leboa (Südafrika)", "Sesotho sa Leboa (South Africa)");
		insertLocaleLCIDMappingSub("ba-RU", "ba_RU", "1133", "Baschkirisch (Russische Föderation)", "Bashkir (Russia)");
		insertLocaleLCIDMappingSub("lb-LU", "lb_LU", "1134", "Luxemburgisch (Luxemburg)", "Luxembourgish (Luxembourg)");
		insertLocaleLCIDMappingSub("kl-GL", "kl_GL", "1135", "Grönländisch (Grönland)", "Kalaallisut (Greenland)");
		insertLocaleLCIDMappingSub("ig-NG", "ig_NG", "1136", "Igbo (Nigeria)", "Igbo (Nigeria)");
		insertLocaleLCIDMappingSub("kr-Latn-NG", "kr_NG_#Latn", "1137", "Kanuri (Nigeria)", "Kanuri (Nigeria)");
		insertLocaleLCIDMappingSub("om-ET", "om_ET", "1138", "Oromo (Äthiopien)", "Oromo (Ethiopia)");
		insertLocaleLCIDMappingSub("ti-ET", "ti_ET", "1139", "Tigrinya (Äthopien)", "Tigrinya (Ethiopia)");
		insertLocaleLCIDMappingSub("gn-PY", "gn_PY", "1140", "Guaraní (Paraguay)", "Guarani (Paraguay)");
		insertLocaleLCIDMappingSub("haw-US", "haw_US", "1141", "Hawaiianisch (USA)", "Hawaiian (United States)");
		insertLocaleLCIDMappingSub("la-001", "la_001", "1142", "Lateinisch (global)", "Latin (World)");
		insertLocaleLCIDMappingSub("so-SO", "so_SO", "1143", "Somali (Somalia)", "Somali (Somalia)");
		insertLocaleLCIDMappingSub("ii-CN", "ii_CN", "1144", "Yi (Volksrepublik China)", "Yi (China)");
		insertLocaleLCIDMappingSub("pap-029", "pap_029", "1145", "Papiamento (Karibik)", "Papiamento (Caribbean)");
		insertLocaleLCIDMappingSub("arn-CL", "arn_CL", "1146", "Mapudungun (Chile)", "Mapuche (Chile)");
		insertLocaleLCIDMappingSub("moh-CA", "moh_CA", "1148", "Mohawk (Kanada)", "Mohawk (Mohawk)");
		insertLocaleLCIDMappingSub("br-FR", "br_FR", "1150", "Bretonisch (Frankreich)", "Breton (France)");
		insertLocaleLCIDMappingSub("ug-CN", "ug_CN", "1152", "Uigurisch (Volksrepublik China)", "Uyghur (China)");
		insertLocaleLCIDMappingSub("mi-NZ", "mi_NZ", "1153", "Maori (Neuseeland)", "Maori (New Zealand)");
		insertLocaleLCIDMappingSub("oc-FR", "oc_FR", "1154", "Okzitanisch (Frankreich)", "Occitan (France)");
		insertLocaleLCIDMappingSub("co-FR", "co_FR", "1155", "Korsisch (Frankreich)", "Corsican (France)");
		insertLocaleLCIDMappingSub("gsw-FR", "gsw_FR", "1156", "Elsässisch (Frankreich)", "Alsatian (France)");
		insertLocaleLCIDMappingSub("sah-RU", "sah_RU", "1157", "Sacha (Russische Föderation)", "Sakha (Russia)");
		insertLocaleLCIDMappingSub("quc-Latn-GT", "quc_GT_#Latn", "1158", "K'iche' (Guatemala)", "K'iche' (Guatemala)");
		insertLocaleLCIDMappingSub("rw-RW", "rw_RW", "1159", "Kinyarwanda (Ruanda)", "Kinyarwanda (Rwanda)");
		insertLocaleLCIDMappingSub("wo-SN", "wo_SN", "1160", "Wolof (Senegal)", "Wolof (Senegal)");
		insertLocaleLCIDMappingSub("prs-AF", "prs_AF", "1164", "Dari (Afghanistan)", "Dari (Afghanistan)");
		insertLocaleLCIDMappingSub("gd-GB", "gd_GB", "1169", "Schottisches Gälisch (Vereinigtes Königreich)", "Scottish Gaelic (United Kingdom)");
		insertLocaleLCIDMappingSub("ku-Arab-IQ", "ku_IQ_#Arab", "1170", "Zentralkurdisch (Irak)", "Central Kurdish (Iraq)");
		// The pseudo-locale rows follow the same storage rules as the others. Their locale IDs,
		// such as "qps__#Ploc" and "qps__ploca", are lowercased into keys exactly as written.
		insertLocaleLCIDMappingSub("qps-ploc", "qps__#Ploc", "1281", "Pseudosprache (Pseudo)", "Pseudo (Pseudo)");
		insertLocaleLCIDMappingSub("qps-ploca", "qps__ploca", "1534", "Pseudosprache (Pseudo-Asien)", "Pseudo (Pseudo Asia)");
		insertLocaleLCIDMappingSub("ar-IQ", "ar_IQ", "2049", "Arabisch (Irak)", "Arabic (Iraq)");
		// A variant locale ID with three parts, "ca_ES_valencia", stored under the key
		// "ca_es_valencia" with LCID "2051".
		insertLocaleLCIDMappingSub("ca-ES-valencia", "ca_ES_valencia", "2051", "Valencianisch (Spanien)", "Valencian (Spain)");
		// Takes LCID "2052" over from the earlier plain "zh" row, so getLanguageTagForLCID("2052")
		// returns "zh-CN" and getLocaleIDForLCID("2052") returns "zh_cn".
		insertLocaleLCIDMappingSub("zh-CN", "zh_CN", "2052", "Chinesisch (Vereinfacht, VR China)", "Chinese (Simplified, China)");
		insertLocaleLCIDMappingSub("de-CH", "de_CH", "2055", "Deutsch (Schweiz)", "German (Switzerland)");
		insertLocaleLCIDMappingSub("en-GB", "en_GB", "2057", "Englisch (Vereinigtes Königreich)", "English (United Kingdom)");
		insertLocaleLCIDMappingSub("es-MX", "es_MX", "2058", "Spanisch (Mexiko)", "Spanish (Mexico)");
		insertLocaleLCIDMappingSub("fr-BE", "fr_BE", "2060", "Französisch (Belgien)", "French (Belgium)");
		insertLocaleLCIDMappingSub("it-CH", "it_CH", "2064", "Italienisch (Schweiz)", "Italian (Switzerland)");
		insertLocaleLCIDMappingSub("nl-BE", "nl_BE", "2067", "Niederländisch (Belgien)", "Dutch (Belgium)");
		insertLocaleLCIDMappingSub("nn-NO", "nn_NO", "2068", "Norwegisch, Nynorsk (Norwegen)", "Norwegian Nynorsk (Norway)");
		insertLocaleLCIDMappingSub("pt-PT", "pt_PT", "2070", "Portugiesisch (Portugal)", "Portuguese (Portugal)");
		insertLocaleLCIDMappingSub("ro-MD", "ro_MD", "2072", "Rumänisch (Republik Moldau)", "Romanian (Moldova)");
		insertLocaleLCIDMappingSub("ru-MD", "ru_MD", "2073", "Russisch (Republik Moldau)", "Russian (Moldova)");
		insertLocaleLCIDMappingSub("sr-Latn-CS", "sr_CS_#Latn", "2074", "Serbisch (Lateinisch, Serbien und Montenegro (ehemalig))", "Serbian (Latin, Serbia and Montenegro (Former))");
		insertLocaleLCIDMappingSub("sv-FI", "sv_FI", "2077", "Schwedisch (Finnland)", "Swedish (Finland)");
		insertLocaleLCIDMappingSub("ur-IN", "ur_IN", "2080", "Urdu (Indien)", "Urdu (India)");
		insertLocaleLCIDMappingSub("az-Cyrl-AZ", "az_AZ_#Cyrl", "2092", "Aserbaidschanisch (Kyrillisch, Aserbaidschan)", "Azerbaijani (Cyrillic, Azerbaijan)");
		insertLocaleLCIDMappingSub("dsb-DE", "dsb_DE", "2094", "Niedersorbisch (Deutschland)", "Lower Sorbian (Germany)");
		insertLocaleLCIDMappingSub("tn-BW", "tn_BW", "2098", "Tswana (Botsuana)", "Setswana (Botswana)");
		insertLocaleLCIDMappingSub("se-SE", "se_SE", "2107", "Sami (Nord, Schweden)", "Sami, Northern (Sweden)");
		insertLocaleLCIDMappingSub("ga-IE", "ga_IE", "2108", "Irisch (Irland)", "Irish (Ireland)");
		insertLocaleLCIDMappingSub("ms-BN", "ms_BN", "2110", "Malaiisch (Brunei Darussalam)", "Malay (Brunei)");
		insertLocaleLCIDMappingSub("uz-Cyrl-UZ", "uz_UZ_#Cyrl", "2115", "Usbekisch (kyrillisch, Usbekistan)", "Uzbek (Cyrillic, Uzbekistan)");
		insertLocaleLCIDMappingSub("bn-BD", "bn_BD", "2117", "Bangla (Bangladesch)", "Bangla (Bangladesh)");
		insertLocaleLCIDMappingSub("pa-Arab-PK", "pa_PK_#Arab", "2118", "Panjabi (Islamische Republik Pakistan)", "Punjabi (Pakistan)");
		insertLocaleLCIDMappingSub("ta-LK", "ta_LK", "2121", "Tamil (Sri Lanka)", "Tamil (Sri Lanka)");
		insertLocaleLCIDMappingSub("mn-Mong-CN", "mn_CN_#Mong", "2128", "Mongolisch (Traditionelles Mongolisch, Volksrepublik China)", "Mongolian (Traditional Mongolian, China)");
		insertLocaleLCIDMappingSub("sd-Arab-PK", "sd_PK_#Arab", "2137", "Sindhi (Islamische Republik Pakistan)", "Sindhi (Pakistan)");
		insertLocaleLCIDMappingSub("iu-Latn-CA", "iu_CA_#Latn", "2141", "Inuktitut (Lateinisch, Kanada)", "Inuktitut (Latin, Canada)");
		insertLocaleLCIDMappingSub("tzm-Latn-DZ", "tzm_DZ_#Latn", "2143", "Tamazight (Lateinisch, Algerien)", "Central Atlas Tamazight (Latin, Algeria)");
		insertLocaleLCIDMappingSub("ks-Deva-IN", "ks_IN_#Deva", "2144", "Kaschmiri (Devanagari, Indien)", "Kashmiri (Devanagari)");
		insertLocaleLCIDMappingSub("ne-IN", "ne_IN", "2145", "Nepalesisch (Indien)", "Nepali (India)");
		insertLocaleLCIDMappingSub("ff-Latn-SN", "ff_SN_#Latn", "2151", "Ful (Lateinisch, Senegal)", "Fulah (Latin, Senegal)");
		insertLocaleLCIDMappingSub("quz-EC", "quz_EC", "2155", "Quechua (Ecuador)", "Quechua (Ecuador)");
		insertLocaleLCIDMappingSub("ti-ER", "ti_ER", "2163", "Tigrinya (Eritrea)", "Tigrinya (Eritrea)");
		insertLocaleLCIDMappingSub("qps-Latn-x-sh", "qps__#Latn_x-sh", "2305", "Pseudo (Pseudo Selfhost)", "Pseudo (Pseudo Selfhost)");
		insertLocaleLCIDMappingSub("qps-plocm", "qps__plocm", "2559", "Pseudosprache (Pseudo - gespiegelt)", "Pseudo (Pseudo Mirrored)");
		insertLocaleLCIDMappingSub("ar-EG", "ar_EG", "3073", "Arabisch (Ägypten)", "Arabic (Egypt)");
		insertLocaleLCIDMappingSub("zh-HK", "zh_HK", "3076", "Chinesisch (Traditionell, Hongkong SAR)", "Chinese (Traditional, Hong Kong SAR)");
		insertLocaleLCIDMappingSub("de-AT", "de_AT", "3079", "Deutsch (Österreich)", "German (Austria)");
		insertLocaleLCIDMappingSub("en-AU", "en_AU", "3081", "Englisch (Australien)", "English (Australia)");
		insertLocaleLCIDMappingSub("fr-CA", "fr_CA", "3084", "Französisch (Kanada)", "French (Canada)");
		insertLocaleLCIDMappingSub("sr-Cyrl-CS", "sr_CS_#Cyrl", "3098", "Serbisch (Kyrillisch, Serbien und Montenegro (ehemalig))", "Serbian (Cyrillic, Serbia and Montenegro (Former))");
		insertLocaleLCIDMappingSub("se-FI", "se_FI", "3131", "Sami (Nord, Finnland)", "Sami, Northern (Finland)");
		insertLocaleLCIDMappingSub("mn-Mong-MN", "mn_MN_#Mong", "3152", "Mongolisch (Traditionelles Mongolisch, Mongolei)", "Mongolian (Traditional Mongolian, Mongolia)");
		insertLocaleLCIDMappingSub("dz-BT", "dz_BT", "3153", "Dzongkha (Bhutanisch)", "Dzongkha (Bhutan)");
		insertLocaleLCIDMappingSub("quz-PE", "quz_PE", "3179", "Quechua (Peru)", "Quechua (Peru)");
		insertLocaleLCIDMappingSub("ar-LY", "ar_LY", "4097", "Arabisch (Libyen)", "Arabic (Libya)");
		insertLocaleLCIDMappingSub("zh-SG", "zh_SG", "4100", "Chinesisch (Vereinfacht, Singapur)", "Chinese (Simplified, Singapore)");
		insertLocaleLCIDMappingSub("de-LU", "de_LU", "4103", "Deutsch (Luxemburg)", "German (Luxembourg)");
		insertLocaleLCIDMappingSub("en-CA", "en_CA", "4105", "Englisch (Kanada)", "English (Canada)");
		insertLocaleLCIDMappingSub("es-GT", "es_GT", "4106", "Spanisch (Guatemala)", "Spanish (Guatemala)");
		insertLocaleLCIDMappingSub("fr-CH", "fr_CH", "4108", "Französisch (Schweiz)", "French (Switzerland)");
		insertLocaleLCIDMappingSub("hr-BA", "hr_BA", "4122", "Kroatisch (Lateinisch, Bosnien und Herzegowina)", "Croatian (Bosnia & Herzegovina)");
		insertLocaleLCIDMappingSub("smj-NO", "smj_NO", "4155", "Sami (Lule, Norwegen)", "Sami, Lule (Norway)");
		insertLocaleLCIDMappingSub("tzm-Tfng-MA", "tzm_MA_#Tfng", "4191", "Zentralatlas-Tamazight (Tifinagh, Marokko)", "Central Atlas Tamazight (Tifinagh, Morocco)");
		insertLocaleLCIDMappingSub("ar-DZ", "ar_DZ", "5121", "Arabisch (Algerien)", "Arabic (Algeria)");
		insertLocaleLCIDMappingSub("zh-MO", "zh_MO", "5124", "Chinesisch (Traditionell, Macau SAR)", "Chinese (Traditional, Macao SAR)");
		insertLocaleLCIDMappingSub("de-LI", "de_LI", "5127", "Deutsch (Liechtenstein)", "German (Liechtenstein)");
		insertLocaleLCIDMappingSub("en-NZ", "en_NZ", "5129", "Englisch (Neuseeland)", "English (New Zealand)");
		insertLocaleLCIDMappingSub("es-CR", "es_CR", "5130", "Spanisch (Costa Rica)", "Spanish (Costa Rica)");
		insertLocaleLCIDMappingSub("fr-LU", "fr_LU", "5132", "Französisch (Luxemburg)", "French (Luxembourg)");
		insertLocaleLCIDMappingSub("bs-Latn-BA", "bs_BA_#Latn", "5146", "Bosnisch (Lateinisch, Bosnien und Herzegowina)", "Bosnian (Latin, Bosnia & Herzegovina)");
		insertLocaleLCIDMappingSub("smj-SE", "smj_SE", "5179", "Sami (Lule, Schweden)", "Sami, Lule (Sweden)");
		insertLocaleLCIDMappingSub("ar-MA", "ar_MA", "6145", "Arabisch (Marokko)", "Arabic (Morocco)");
		insertLocaleLCIDMappingSub("en-IE", "en_IE", "6153", "Englisch (Irland)", "English (Ireland)");
		insertLocaleLCIDMappingSub("es-PA", "es_PA", "6154", "Spanisch (Panama)", "Spanish (Panama)");
		insertLocaleLCIDMappingSub("fr-MC", "fr_MC", "6156", "Französisch (Monaco)", "French (Monaco)");
		insertLocaleLCIDMappingSub("sr-Latn-BA", "sr_BA_#Latn", "6170", "Serbisch (Lateinisch, Bosnien und Herzegowina)", "Serbian (Latin, Bosnia & Herzegovina)");
		insertLocaleLCIDMappingSub("sma-NO", "sma_NO", "6203", "Sami (Süd, Norwegen)", "Sami, Southern (Norway)");
		insertLocaleLCIDMappingSub("ar-TN", "ar_TN", "7169", "Arabisch (Tunesien)", "Arabic (Tunisia)");
		insertLocaleLCIDMappingSub("en-ZA", "en_ZA", "7177", "Englisch (Südafrika)", "English (South Africa)");
		insertLocaleLCIDMappingSub("es-DO", "es_DO", "7178", "Spanisch (Dominikanische Republik)", "Spanish (Dominican Republic)");
		insertLocaleLCIDMappingSub("fr-029", "fr_029", "7180", "Französisch (Karibik)", "French (Caribbean)");
		insertLocaleLCIDMappingSub("sr-Cyrl-BA", "sr_BA_#Cyrl", "7194", "Serbisch (Kyrillisch, Bosnien und Herzegowina)", "Serbian (Cyrillic, Bosnia and Herzegovina)");
		insertLocaleLCIDMappingSub("sma-SE", "sma_SE", "7227", "Sami (Süd, Schweden)", "Sami, Southern (Sweden)");
		insertLocaleLCIDMappingSub("ar-OM", "ar_OM", "8193", "Arabisch (Oman)", "Arabic (Oman)");
		insertLocaleLCIDMappingSub("en-JM", "en_JM", "8201", "Englisch (Jamaika)", "English (Jamaica)");
		insertLocaleLCIDMappingSub("es-VE", "es_VE", "8202", "Spanisch (Venezuela)", "Spanish (Venezuela)");
		insertLocaleLCIDMappingSub("fr-RE", "fr_RE", "8204", "Französisch (Réunion)", "French (Réunion)");
		insertLocaleLCIDMappingSub("bs-Cyrl-BA", "bs_BA_#Cyrl", "8218", "Bosnisch (Kyrillisch, Bosnien und Herzegowina)", "Bosnian (Cyrillic, Bosnia and Herzegovina)");
		insertLocaleLCIDMappingSub("sms-FI", "sms_FI", "8251", "Sami (Skolt, Finnland)", "Sami, Skolt (Finland)");
		insertLocaleLCIDMappingSub("ar-YE", "ar_YE", "9217", "Arabisch (Jemen)", "Arabic (Yemen)");
		insertLocaleLCIDMappingSub("en-029", "en_029", "9225", "Englisch (Karibik)", "English (Caribbean)");
		insertLocaleLCIDMappingSub("es-CO", "es_CO", "9226", "Spanisch (Kolumbien)", "Spanish (Colombia)");
		insertLocaleLCIDMappingSub("fr-CD", "fr_CD", "9228", "Französisch (Kongo, Demokratische Republik )", "French Congo (DRC)");
		insertLocaleLCIDMappingSub("sr-Latn-RS", "sr_RS_#Latn", "9242", "Serbisch (Lateinisch, Serbien)", "Serbian (Latin, Serbia)");
		insertLocaleLCIDMappingSub("smn-FI", "smn_FI", "9275", "Sami (Inari, Finnland)", "Sami, Inari (Finland)");
		insertLocaleLCIDMappingSub("ar-SY", "ar_SY", "10241", "Arabisch (Syrien)", "Arabic (Syria)");
		insertLocaleLCIDMappingSub("en-BZ", "en_BZ", "10249", "Englisch (Belize)", "English (Belize)");
		insertLocaleLCIDMappingSub("es-PE", "es_PE", "10250", "Spanisch (Peru)", "Spanish (Peru)");
		insertLocaleLCIDMappingSub("fr-SN", "fr_SN", "10252", "Französisch (Senegal)", "French (Senegal)");
		insertLocaleLCIDMappingSub("sr-Cyrl-RS", "sr_RS_#Cyrl", "10266", "Serbisch (Kyrillisch, Serbien)", "Serbian (Cyrillic, Serbia)");
		insertLocaleLCIDMappingSub("ar-JO", "ar_JO", "11265", "Arabisch (Jordanien)", "Arabic (Jordan)");
		insertLocaleLCIDMappingSub("en-TT", "en_TT", "11273", "Englisch (Trinidad und Tobago)", "English (Trinidad & Tobago)");
		insertLocaleLCIDMappingSub("es-AR", "es_AR", "11274", "Spanisch (Argentinien)", "Spanish (Argentina)");
		insertLocaleLCIDMappingSub("fr-CM", "fr_CM", "11276", "Französisch (Kamerun)", "French (Cameroon)");
		insertLocaleLCIDMappingSub("sr-Latn-ME", "sr_ME_#Latn", "11290", "Serbisch (Lateinisch, Montenegro)", "Serbian (Latin, Montenegro)");
		insertLocaleLCIDMappingSub("ar-LB", "ar_LB", "12289", "Arabisch (Libanon)", "Arabic (Lebanon)");
		insertLocaleLCIDMappingSub("en-ZW", "en_ZW", "12297", "Englisch (Zimbabwe)", "English (Zimbabwe)");
		insertLocaleLCIDMappingSub("es-EC", "es_EC", "12298", "Spanisch (Ecuador)", "Spanish (Ecuador)");
		insertLocaleLCIDMappingSub("fr-CI", "fr_CI", "12300", "Französisch (Cote d'Ivoire)", "French (Côte d’Ivoire)");
		insertLocaleLCIDMappingSub("sr-Cyrl-ME", "sr_ME_#Cyrl", "12314", "Serbisch (Kyrillisch, Montenegro)", "Serbian (Cyrillic, Montenegro)");
		insertLocaleLCIDMappingSub("ar-KW", "ar_KW", "13313", "Arabisch (Kuwait)", "Arabic (Kuwait)");
		insertLocaleLCIDMappingSub("en-PH", "en_PH", "13321", "Englisch (Republik Philippinen)", "English (Philippines)");
		insertLocaleLCIDMappingSub("es-CL", "es_CL", "13322", "Spanisch (Chile)", "Spanish (Chile)");
		insertLocaleLCIDMappingSub("fr-ML", "fr_ML", "13324", "Französisch (Mali)", "French (Mali)");
		insertLocaleLCIDMappingSub("ar-AE", "ar_AE", "14337", "Arabisch (Vereinigte Arabische Emirate)", "Arabic (United Arab Emirates)");
		insertLocaleLCIDMappingSub("en-ID", "en_ID", "14345", "Englisch (Indonesien)", "English (Indonesia)");
		insertLocaleLCIDMappingSub("es-UY", "es_UY", "14346", "Spanisch (Uruguay)", "Spanish (Uruguay)");
		insertLocaleLCIDMappingSub("fr-MA", "fr_MA", "14348", "Französisch (Marokko)", "French (Morocco)");
		insertLocaleLCIDMappingSub("ar-BH", "ar_BH", "15361", "Arabisch (Bahrain)", "Arabic (Bahrain)");
		insertLocaleLCIDMappingSub("en-HK", "en_HK", "15369", "Englisch (Hongkong SAR)", "English (Hong Kong SAR)");
		insertLocaleLCIDMappingSub("es-PY", "es_PY", "15370", "Spanisch (Paraguay)", "Spanish (Paraguay)");
		insertLocaleLCIDMappingSub("fr-HT", "fr_HT", "15372", "Französisch (Haiti)", "French (Haiti)");
		insertLocaleLCIDMappingSub("ar-QA", "ar_QA", "16385", "Arabisch (Katar)", "Arabic (Qatar)");
		insertLocaleLCIDMappingSub("en-IN", "en_IN", "16393", "Englisch (Indien)", "English (India)");
		insertLocaleLCIDMappingSub("es-BO", "es_BO", "16394", "Spanisch (Bolivien)", "Spanish (Bolivia)");
		insertLocaleLCIDMappingSub("en-MY", "en_MY", "17417", "Englisch (Malaysia)", "English (Malaysia)");
		insertLocaleLCIDMappingSub("es-SV", "es_SV", "17418", "Spanisch (El Salvador)", "Spanish (El Salvador)");
		insertLocaleLCIDMappingSub("en-SG", "en_SG", "18441", "Englisch (Singapur)", "English (Singapore)");
		insertLocaleLCIDMappingSub("es-HN", "es_HN", "18442", "Spanisch (Honduras)", "Spanish (Honduras)");
		insertLocaleLCIDMappingSub("en-AE", "en_AE", "19465", "Englisch (Vereinigte Arabische Emirate)", "English (United Arab Emirates)");
		insertLocaleLCIDMappingSub("es-NI", "es_NI", "19466", "Spanisch (Nicaragua)", "Spanish (Nicaragua)");
		insertLocaleLCIDMappingSub("es-PR", "es_PR", "20490", "Spanisch (Puerto Rico)", "Spanish (Puerto Rico)");
		insertLocaleLCIDMappingSub("es-US", "es_US", "21514", "Spanisch (USA)", "Spanish (United States)");
		insertLocaleLCIDMappingSub("es-419", "es_419", "22538", "Spanisch (Lateinamerika)", "Spanish (Latin America)");
		insertLocaleLCIDMappingSub("es-CU", "es_CU", "23562", "Spanisch (Kuba)", "Spanish (Cuba)");
		// Script-only and neutral-language rows follow, with larger LCIDs. None of these LCIDs
		// appears earlier, so each keeps the tag and names given here.
		insertLocaleLCIDMappingSub("bs-Cyrl", "bs__#Cyrl", "25626", "Bosnisch (Kyrillisch)", "Bosnian (Cyrillic)");
		insertLocaleLCIDMappingSub("bs-Latn", "bs__#Latn", "26650", "Bosnisch (Lateinisch)", "Bosnian (Latin)");
		insertLocaleLCIDMappingSub("sr-Cyrl", "sr__#Cyrl", "27674", "Serbisch (Kyrillisch)", "Serbian (Cyrillic)");
		insertLocaleLCIDMappingSub("sr-Latn", "sr__#Latn", "28698", "Serbisch (Lateinisch)", "Serbian (Latin)");
		insertLocaleLCIDMappingSub("smn", "smn", "28731", "Sami (Inari)", "Sami (Inari)");
		insertLocaleLCIDMappingSub("az-Cyrl", "az__#Cyrl", "29740", "Aserbaidschanisch (Kyrillisch)", "Azerbaijani (Cyrillic)");
		insertLocaleLCIDMappingSub("sms", "sms", "29755", "Sami (Skolt)", "Sami (Skolt)");
		// Second insert of locale ID "zh". It overwrites the "2052" entry made by the plain row
		// above, so getLCIDForLocaleID("zh") returns "30724" and "30724" maps back to "zh" with
		// tag "zh".
		insertLocaleLCIDMappingSub("zh", "zh", "30724", "Chinesisch", "Chinese");
		insertLocaleLCIDMappingSub("nn", "nn", "30740", "Norwegisch (Nynorsk)", "Norwegian Nynorsk");
		insertLocaleLCIDMappingSub("bs", "bs", "30746", "Bosnisch", "Bosnian");
		insertLocaleLCIDMappingSub("az-Latn", "az__#Latn", "30764", "Aserbaidschanisch (Lateinisch)", "Azerbaijani (Latin)");
		insertLocaleLCIDMappingSub("sma", "sma", "30779", "Sami (Süd)", "Sami (Southern)");
		insertLocaleLCIDMappingSub("uz-Cyrl", "uz__#Cyrl", "30787", "Usbekisch (Kyrillisch)", "Uzbek (Cyrillic)");
		insertLocaleLCIDMappingSub("mn-Cyrl", "mn__#Cyrl", "30800", "Mongolisch (Kyrillisch)", "Mongolian");
		insertLocaleLCIDMappingSub("iu-Cans", "iu__#Cans", "30813", "Inuktitut (Silbenschrift)", "Inuktitut (Syllabics)");
		insertLocaleLCIDMappingSub("tzm-Tfng", "tzm__#Tfng", "30815", "Tamazight (Tifinagh)", "Central Atlas Tamazight (Tifinagh)");
		insertLocaleLCIDMappingSub("zh-Hant", "zh__#Hant", "31748", "Chinesisch (Traditionell), Vorversion", "Chinese (Traditional) Legacy");
		insertLocaleLCIDMappingSub("nb", "nb", "31764", "Norwegisch (Bokmål)", "Norwegian Bokmål");
		insertLocaleLCIDMappingSub("sr", "sr", "31770", "Serbisch", "Serbian");
		insertLocaleLCIDMappingSub("tg-Cyrl", "tg__#Cyrl", "31784", "Tadschikisch (Kyrillisch)", "Tajik (Cyrillic)");
		insertLocaleLCIDMappingSub("dsb", "dsb", "31790", "Niedersorbisch", "Lower Sorbian");
		insertLocaleLCIDMappingSub("smj", "smj", "31803", "Sami (Lule)", "Sami (Lule)");
		insertLocaleLCIDMappingSub("uz-Latn", "uz__#Latn", "31811", "Usbekisch (Lateinisch)", "Uzbek (Latin)");
		insertLocaleLCIDMappingSub("pa-Arab", "pa__#Arab", "31814", "Panjabi (Arabisch)", "Punjabi");
		insertLocaleLCIDMappingSub("mn-Mong", "mn__#Mong", "31824", "Mongolisch (Traditionelles Mongolisch)", "Mongolian (Traditional Mongolian)");
		insertLocaleLCIDMappingSub("sd-Arab", "sd__#Arab", "31833", "Sindhi (Arabisch)", "Sindhi");
		insertLocaleLCIDMappingSub("chr-Cher", "chr__#Cher", "31836", "Cherokee (Cherokee)", "Cherokee");
		insertLocaleLCIDMappingSub("iu-Latn", "iu__#Latn", "31837", "Inuktitut (Lateinisch)", "Inuktitut (Latin)");
		insertLocaleLCIDMappingSub("tzm-Latn", "tzm__#Latn", "31839", "Tamazight (Lateinisch)", "Central Atlas Tamazight (Latin)");
		insertLocaleLCIDMappingSub("ff-Latn", "ff__#Latn", "31847", "Ful (Lateinisch)", "Fulah (Latin)");
		insertLocaleLCIDMappingSub("ha-Latn", "ha__#Latn", "31848", "Hausa (Lateinisch)", "Hausa (Latin)");
		insertLocaleLCIDMappingSub("quc-Latn", "quc__#Latn", "31878", "K'iche'", "K'iche'");
		// Last row of the table. insertLocaleLCIDMappingSub is private and called only from this
		// block, so the static tables take their final content when the class initializes and no
		// method here writes to them afterwards.
		insertLocaleLCIDMappingSub("ku-Arab", "ku__#Arab", "31890", "Zentralkurdisch (Arabisch)", "Central Kurdish");
	}

	/**
	 * Instantiates a new dictionary.
	 * 
	 * @param systemID
	 * @param xmlStream
	 * @param guid
	 * @param appMetaDataID
	 */
	public Dictionary(String systemID, String xmlStream, String guid, String appMetaDataID){
		// Parses the XML string through IntuitivMetaData, then reads only the document element and
		// its descendants.
		Document doc = IntuitivMetaData.parseDocument(xmlStream, true);
		Element element = doc.getDocumentElement();
		// The root tag must be exactly "Dictionary" (case-sensitive), otherwise the constructor
		// throws MetaDataException and no instance exists.
		if ((element == null) || (!"Dictionary".equals(element.getTagName())))
			throw new MetaDataException("Invalid element for document display");
		// The identity fields come from the constructor arguments, not from the XML. Only
		// languageID, subType and the entry map come from the document.
		this.id = guid;
		this.appMetaDataID = appMetaDataID;
		this.systemID = systemID;
		this.dictionaries = new HashMap<String, String>();
		// LangID is expected to hold an LCID such as "1031". It is not checked against the static
		// tables: an unknown value still builds a dictionary, getLanguageTag returns null for it,
		// and getDisplayString falls back to the raw value.
		this.languageID = BluelineUtils.getAttribute(element, "LangID");
		this.subType = BluelineUtils.getAttributeAsEmptyString(element, "SubType");
		// getElementsByTagName returns matching elements at any depth below the root, in document
		// order, not only direct children. An entry nested deeper is therefore still loaded.
		NodeList list = element.getElementsByTagName("DictionaryEntry");
		int iLength = list.getLength();
		for(int i=0; i < iLength; i++){
			// Reuses the variable that held the root. This is only possible because LangID and
			// SubType were read from the root before the loop starts. The cast holds because the
			// returned list contains elements only.
			element = (Element) list.item(i);
			// Both attributes are read through the same helper as LangID, so a missing attribute
			// gives whatever that helper returns for absence.
			String text = BluelineUtils.getAttribute(element, "Text");
			String translation = BluelineUtils.getAttribute(element, "Translation");
			// Entries without a Text are skipped. When two entries share the same Text, the later
			// one in document order overwrites the earlier. The Translation value is stored as
			// returned, even if it is absent.
			if(text!=null)
				this.dictionaries.put(text, translation);
		}
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDictionary#getSubType()
	 */
	@Override
	public String getSubType() { return this.subType; }

	/**
	 * Returns the guid passed to the constructor.
	 */
	public String getId() { return this.id; }

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDictionary#getLanguageID()
	 */
	@Override
	public String getLanguageID() { return this.languageID; }

	/**
	 * Returns the system identifier given at construction, unchanged.
	 */
	public String getSystemID() { return this.systemID; }

	/**
	 * Gets a translation for a text using this dictionary
	 * @param text Text in the default language
	 * @return Translation in the language of this dictionary
	 */
	public String getTranslation(String text){
		// Looks up an exact, case-sensitive match on the Text attribute, without trimming. It
		// returns null both for unknown text and for an entry whose stored translation is null, so
		// callers cannot tell these cases apart from the result.
		return this.dictionaries.get(text);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Joins language ID, SubType and id with underscores. For example LangID "1031", SubType
		// "Formal" and id "abc" give "1031_Formal_abc", and an empty SubType gives "1031__abc".
		return this.languageID + "_" + this.subType + "_" + this.id;
	}

	/**
	 * Logs the complete dictionary for debugging purposes.
	 */
	public void dump(){
		// Each message string is built before LOG.debug is called, whether or not debug logging is
		// enabled.
		LOG.debug("\n\nID: " + this.id);
		LOG.debug("LanguageID: " + this.languageID);
		LOG.debug("SubType: " + this.subType);
		LOG.debug("SystemID: " + this.systemID);
		// Entries come out in HashMap iteration order, which need not match their order in the
		// XML.
		for(Map.Entry<String, String> entry: this.dictionaries.entrySet()){
			LOG.debug("   <" + entry.getKey() + ">:<" + entry.getValue() + ">");
		}
	}

	/**
	 * Converts a Java-style locale ID to its LCID after lowercasing and trimming. For example
	 * "de_DE" gives "1031", "iw_IL" gives "1037" and "zh" gives "30724" (the later of its two
	 * rows), while the hyphenated "de-DE" gives null because keys use underscores. Null input
	 * returns null.
	 */
	@Deprecated
	public static String getLCIDForLocaleID(String localeID) {
		if (localeID != null){
			return localeLCIDMapping.get(localeID.toLowerCase().trim());
		} else {
			return null;
		}
	}

	/**
	 * Reverse lookup from LCID to locale ID. The result comes from the lowercased table, so "1031"
	 * gives "de_de" rather than "de_DE", and an unknown or null LCID gives null.
	 */
	@Deprecated
	public static String getLocaleIDForLCID(String lcid) {
		if (lcid != null){
			return lcidLocaleMapping.get(lcid.toLowerCase().trim());
		} else {
			return null;
		}
	}

	/**
	 * Gibt den Language-Tag (z.B. "de-DE") für den gegebenen LCID zurück (z.B. "1031").
	 * @param lcid LCID
	 * @return Language-Tag
	 */
	public static String getLanguageTagForLCID(String lcid) {
		// Returns the tag stored by the last row inserted for that LCID, with its original case.
		// For example "1031" gives "de-DE" and both "3082" and "1034" give "es-ES". An unknown or
		// null LCID gives null, which getDisplayString treats as "no known language".
		if (lcid != null){
			return lcidLanguageTagMapping.get(lcid.toLowerCase().trim());
		} else {
			return null;
		}
	}

	/**
	 * Registers one row in all the static tables. Every put replaces an existing entry with the
	 * same key, which is why the row order in the static block decides the lookups.
	 */
	private static void insertLocaleLCIDMappingSub (String languageTag, String localeID, String lcid, String displayString, String displayStringEnglish) {
		// A row with a null locale ID or LCID is skipped entirely, including its display names.
		if (localeID != null && lcid != null) {
			// The locale-ID and LCID keys are normalized the same way as the lookup methods
			// normalize their arguments, so lookups and stored keys line up.
			String localeIDTrim = localeID.toLowerCase().trim();
			String lcidTrimmed = lcid.toLowerCase().trim();
			localeLCIDMapping.put(localeIDTrim, lcidTrimmed);
			lcidLocaleMapping.put(lcidTrimmed, localeIDTrim);
			// The language tag is stored as given, not lowercased, so callers receive forms such
			// as "de-DE".
			lcidLanguageTagMapping.put(lcidTrimmed, languageTag);
			// Empty or null names are not stored, which leaves any name from an earlier row with
			// the same LCID in place. The display-name tables are keyed by the LCID as passed,
			// without trimming or lowercasing.
			if (displayString != null && displayString.length() > 0) {
				displayStrings.put(lcid, displayString);
			}
			if (displayStringEnglish != null && displayStringEnglish.length() > 0) {
				displayStringsEnglish.put(lcid, displayStringEnglish);
			}
		}
	}

	/**
	 * Liefert den Anzeigenamen der Sprache, die durch das Dictionary beschrieben wird, ggf. ergänzt um den SubType in Klammern.
	 * @return Anzeigename
	 */
	public String getDisplayString() {
		// Returns the cached name, suffix included, once a call has computed a non-null name.
		// Without this early return each call would append the SubType suffix again to the cached
		// string.
		if (displayString != null) {
			return displayString;
		}

		// Maps this dictionary's LCID to a language tag. A LangID missing from the table takes the
		// fallback branch at the end.
		String languageTag = getLanguageTagForLCID(languageID);
		if (languageTag != null) {
			// Locale.forLanguageTag parses the BCP 47 tag, and getDisplayName localizes it into
			// the JVM's default display locale. For tag "de-DE", the name is "German (Germany)"
			// with an English default and "Deutsch (Deutschland)" with a German one.
			Locale locale = Locale.forLanguageTag(languageTag);
			if ((locale == null) || (locale.getDisplayName() == null)) {
				// In this branch the German name table is tried first, and the raw tag is the last
				// resort.
				displayString = displayStrings.get(languageID);
				if (displayString == null)
					displayString = languageTag;
			} else {
				displayString = locale.getDisplayName();
			}
		} else {
			// With no known tag the raw LangID is used. For example LangID "9999" with SubType "X"
			// becomes "9999 (X)". If LangID is null and SubType is empty, the method returns null
			// and nothing is cached.
			displayString = languageID;
		}

		// Appends the SubType in parentheses only when it is non-empty. With LangID "1031",
		// SubType "Formal" and an English default locale, the result is "German (Germany)
		// (Formal)".
		if (subType != null && subType.length() > 0) {
			displayString = displayString + " (" + subType + ")";
		}

		return displayString;
	}

	/**
	 * Liefert den hinterlegten deutschen Anzeigenamen für den LCID dieses Dictionary (z.B. "Deutsch (Deutschland)").
	 * @return Anzeigename
	 */
	public String getDisplayString2() {
		// Returns the stored German name for this dictionary's LCID, without the SubType and
		// without using the JVM locale. The key is used as is, with no trimming, so an unknown
		// LangID gives null.
		return displayStrings.get(languageID);
	}

	/**
	 * Liefert die AppMetaData-ID dieses Dictionary.
	 * @return ID
	 */
	public String getAppMetaDataID() {
		// Returns the application metadata ID given at construction.
		return appMetaDataID;
	}

	/**
	 * Liefert den Language-Tag (z.B. "de-DE").
	 * @return Language-Tag
	 */
	public String getLanguageTag(){
		// Returns the tag for this dictionary's LCID through the same lookup used by
		// getDisplayString. For example LangID "2052" gives "zh-CN", and an unknown LangID gives
		// null.
		return getLanguageTagForLCID(languageID);
	}
}
