/*
 * Collects a set of mutable values behind plain getters and setters. There are two groups of file
 * data, each a list of File with matching lists of content types and file names plus a single
 * path. The remaining fields are strings for name, page, order, result, price and type, two string
 * lists and an int index.
 */
package com.elvivel.yukicomicapp.entity;

import java.io.File;
import java.util.ArrayList;

public class ShangPingExits {
/**
 * file, fileContentType and fileFileName are separate lists. Nothing here keeps them the same
 * length or aligned by position, so whoever fills them must make index i of each list refer to the
 * same file.
 */
private ArrayList<File> file;
/**
 * The group with the 1 suffix is independent of the first group and follows the same alignment
 * rule.
 */
private ArrayList<File> file1;
private ArrayList<String> fileContentType;
private ArrayList<String> fileContentType1;
private ArrayList<String> fileFileName;
private ArrayList<String> fileFileName1;
private String filePath;
private String filePath1;
private String goodname;
private String goodsPage;
/**
 * Defaults to 0 when never set.
 */
private int index;
private ArrayList<String> newcolors;
private ArrayList<String> newstyles;
private String orderby;
private String result;
private String strprice;
/**
 * typelist holds a single String, not a list, so any splitting is up to the caller.
 */
private String typelist;
/**
 * strprice and yuanjia are kept as Strings, so numeric parsing, and any failure on bad input,
 * happen outside this class.
 */
private String yuanjia;
/**
 * Each list setter stores the caller's list reference itself, so later changes to that list show
 * through the matching getter.
 */
public void setFile(ArrayList<File> file) {
	this.file = file;
}
public ArrayList<File> getFile() {
	return file;
}
public void setFile1(ArrayList<File> file1) {
	this.file1 = file1;
}
public ArrayList<File> getFile1() {
	return file1;
}
public void setFileContentType(ArrayList<String> fileContentType) {
	this.fileContentType = fileContentType;
}
public ArrayList<String> getFileContentType() {
	return fileContentType;
}
public void setFileContentType1(ArrayList<String> fileContentType1) {
	this.fileContentType1 = fileContentType1;
}
public ArrayList<String> getFileContentType1() {
	return fileContentType1;
}
public void setFileFileName(ArrayList<String> fileFileName) {
	this.fileFileName = fileFileName;
}
public ArrayList<String> getFileFileName() {
	return fileFileName;
}
public void setFileFileName1(ArrayList<String> fileFileName1) {
	this.fileFileName1 = fileFileName1;
}
public ArrayList<String> getFileFileName1() {
	return fileFileName1;
}
public void setFilePath(String filePath) {
	this.filePath = filePath;
}
public String getFilePath() {
	return filePath;
}
public void setFilePath1(String filePath1) {
	this.filePath1 = filePath1;
}
public String getFilePath1() {
	return filePath1;
}
public void setGoodname(String goodname) {
	this.goodname = goodname;
}
public String getGoodname() {
	return goodname;
}
public void setGoodsPage(String goodsPage) {
	this.goodsPage = goodsPage;
}
public String getGoodsPage() {
	return goodsPage;
}
public void setIndex(int index) {
	this.index = index;
}
public int getIndex() {
	return index;
}
public void setNewcolors(ArrayList<String> newcolors) {
	this.newcolors = newcolors;
}
public ArrayList<String> getNewcolors() {
	return newcolors;
}
public void setNewstyles(ArrayList<String> newstyles) {
	this.newstyles = newstyles;
}
public ArrayList<String> getNewstyles() {
	return newstyles;
}
public void setOrderby(String orderby) {
	this.orderby = orderby;
}
public String getOrderby() {
	return orderby;
}
public void setResult(String result) {
	this.result = result;
}
public String getResult() {
	return result;
}
public void setStrprice(String strprice) {
	this.strprice = strprice;
}
public String getStrprice() {
	return strprice;
}
public void setTypelist(String typelist) {
	this.typelist = typelist;
}
public String getTypelist() {
	return typelist;
}
public void setYuanjia(String yuanjia) {
	this.yuanjia = yuanjia;
}
public String getYuanjia() {
	return yuanjia;
}
}
