/*
 * Chinese word constants for transit directions: distance units, walking, stations and stops,
 * boarding and alighting, origin and destination, and previous and next step.
 */
package com.quanonix.ticket.common.helper;

/**
 * 标签对应字表
 */
public class TransitLabels {

	/**
	 * The fields differ only by letter, so each must be picked by the text it holds; textA, for
	 * example, is the kilometre unit.
	 */
	public static final String textA = "公里";
	public static final String textB = "米";
	public static final String textC = "步行";
	public static final String textD = "去往";
	public static final String textE = "车站";
	public static final String textF = "目的地";
	public static final String textG = "出发地";
	public static final String textH = "大约";
	public static final String textI = "方向";
	public static final String textJ = "上车";
	public static final String textK = "下车";
	public static final String textL = "站";
	public static final String textM = "交叉路口";
	public static final String textN = "类别";
	public static final String textO = "地址";
	public static final String textP = "上一步";
	public static final String textQ = "下一步";
	public static final String textR = "公交";
	public static final String textS = "乘车";
	public static final String textT = "到达";
}
