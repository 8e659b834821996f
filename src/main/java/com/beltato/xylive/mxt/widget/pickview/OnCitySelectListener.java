package com.beltato.xylive.mxt.widget.pickview;

/**
 * 选中城市的 Listener
 * 
 */
public interface OnCitySelectListener {
	/**
	 * 选中城市
	 * @param cityStr 选中的城市
	 */
	public void cityStr(String cityStr);
}
