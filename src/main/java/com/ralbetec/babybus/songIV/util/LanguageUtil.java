/*
 * Reports the app language from Const.LANGUAGE: "ja" is Japanese, "zh" Chinese, and any other
 * value, null included, counts as English.
 */
package com.ralbetec.babybus.songIV.util;

import com.ralbetec.babybus.songIV.Const;

public class LanguageUtil {
	/**判断是否为英语，不是日语，也不是中文，就是英语*/
	public static boolean isEnglish(){
		return !isJanpnese() && !isChinese();
	}
	/**判断是不是日语*/
	public static boolean isJanpnese(){
		return "ja".equals(Const.LANGUAGE);
	}
	/**判断是不是中文*/
	public static boolean isChinese(){
		return "zh".equals(Const.LANGUAGE);
	}
}
