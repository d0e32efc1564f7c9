/*
 * Pairs a list of Tiezilist entries with a list of ShangPingList entries; each list is null until
 * set.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 对象帖子解析
 *
 */
public class TieziData {
   private ArrayList<Tiezilist> tiezilist;
public void setTiezilist(ArrayList<Tiezilist> tiezilist) {
	this.tiezilist = tiezilist;
}
public ArrayList<Tiezilist> getTiezilist() {
	return tiezilist;
}
private ArrayList<ShangPingList> recommendgoodlist;
public void setRecommendgoodlist(ArrayList<ShangPingList> recommendgoodlist) {
	this.recommendgoodlist = recommendgoodlist;
}
/**
 * The field is stored as an ArrayList but returned typed as List, so callers see only the List
 * interface of the same object.
 */
public List<ShangPingList> getRecommendgoodlist() {
	return recommendgoodlist;
}
}
