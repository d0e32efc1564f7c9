/*
 * Wraps a single DataRecommendGood under data. The nested class carries a long value and two
 * lists, one of ShangPingList and one of ZiXunPic, and stores each list by reference.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class RecommendGoodandInfolistResult {
	
	private DataRecommendGood data;

	public DataRecommendGood getData() {
		return data;
	}

	public void setData(DataRecommendGood data) {
		this.data = data;
	}
	
	public static class DataRecommendGood {
		
		/**
		 * A long with no unit or conversion applied here; it is 0 until set.
		 */
		private long miaoshaendtime;
		
		private ArrayList<ShangPingList> recommendgoodlist;
		
		private ArrayList<ZiXunPic> infolist;
		
		public long getMiaoshaendtime() {
			return miaoshaendtime;
		}

		public void setMiaoshaendtime(long miaoshaendtime) {
			this.miaoshaendtime = miaoshaendtime;
		}

		/**
		 * Returns the very list the setter received, so a change made through either side shows on
		 * both; returns null if the list was never set.
		 */
		public ArrayList<ShangPingList> getRecommendgoodlist() {
			return recommendgoodlist;
		}

		public void setRecommendgoodlist(ArrayList<ShangPingList> recommendgoodlist) {
			this.recommendgoodlist = recommendgoodlist;
		}

		public ArrayList<ZiXunPic> getInfolist() {
			return infolist;
		}

		public void setInfolist(ArrayList<ZiXunPic> infolist) {
			this.infolist = infolist;
		}
	}

}
