/*
 * Plain holder of four career-related int fields, with no logic.
 */
package com.beltato.xylive.bean.privilege;

/**
 * 生涯信息
 */
public class CareerInfo {
    public int careerCode;
    public int careerLevel;
    public int careerBorder;
    public int careerColor;
}
