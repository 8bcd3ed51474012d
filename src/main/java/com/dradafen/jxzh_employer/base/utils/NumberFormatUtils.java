package com.dradafen.jxzh_employer.base.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {


	/**
	 * 格式化为 #,###.## 格式形式
	 * @param number
	 * @return
	 */
	public static String formatFloat(float number) {
		// Up to two decimals, with grouping: 1234.5f gives "1,234.5".
		return new DecimalFormat("#,###.##").format(number);
	}

	/**
	 * 转为普通字符串形式, 且去除多余0
	 * @param number
	 * @return
	 */
	public static String formatDoublePlain(double number) {
		// valueOf goes through Double.toString: 2.50 gives "2.5" and 1e7 gives "10000000".
		return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
	}

	/**
	 * 格式化数量，如 30000 转成 3万
	 *
	 * @param number
	 * @return
	 */
	public static String formatCount(int number) {
		// Integer division truncates: 15999 gives "1万" and 1500 gives "1千". Negative numbers are
		// returned as they are.
		if (number>=10000) {
			return String.valueOf(number / 10000) + "万";
		}
		if (number>=1000) {
			return String.valueOf(number / 1000) + "千";
		}

		return String.valueOf(number);
	}

	/**
	 * 将 int 转成类似 123,000 带千分点形式
	 *
	 * @param number
	 * @return
	 */
	public static String formatInt(int number) {
		return new DecimalFormat("#,###").format(number);
	}

	/**
	 * 去除 BigDecimal 多余.0
	 *
	 *     <p>
	 *         UI 显示金额时，去掉多余的.00
	 *         <br>
	 *             如：2.00元-->2 元，2.30元-->2.3 元, 2.55 元--> 2.55 元
	 *     </p>
	 *
	 * @param number
	 * @return
	 */
	public static String formatBigDecimal(BigDecimal number) {
		//去掉多余的.0
		return number.stripTrailingZeros().toPlainString();
	}

	/**
	 * Returns only the fractional part with its dot: 12.5 gives ".5", 0.07 gives ".07", and 3 or 0
	 * gives ".00".
	 */
	public static String formatDecimals(double number) {
		// 格式化小数
		DecimalFormat df = new DecimalFormat("#,###.##");

		String decimalsStr = df.format(number);
		// 处理小数点问题

		if (!"0".equals(decimalsStr) && !decimalsStr.endsWith(".0") && decimalsStr.contains(".")) {
			if (!decimalsStr.endsWith(".00")) {
				decimalsStr = decimalsStr.substring(decimalsStr.lastIndexOf("."));
			}else {
				decimalsStr =".00";
			}
		} else {
			decimalsStr = ".00";
		}

		return decimalsStr;
	}
}
