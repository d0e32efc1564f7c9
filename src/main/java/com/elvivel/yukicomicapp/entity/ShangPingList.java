/*
 * Describes one list item: picture and detail URLs, a name, an int id, an int type and two double
 * prices. Each is exposed through a getter and setter with no validation.
 */
package com.elvivel.yukicomicapp.entity;

public class ShangPingList {
	private String picurl;
	/**
	 * Both prices are doubles that start at 0.0, so an unset price looks the same as a real zero.
	 * Binary floating point also means a value such as 0.1 is not stored exactly.
	 */
	private double price;
	private double price_ago;
	private String productDetailURL;
	private int productID;
	private String productName;
	private int type;
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	public String getPicurl() {
		return picurl;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public double getPrice() {
		return price;
	}
	public double getPrice_ago() {
		return price_ago;
	}
	/**
	 * price_ago keeps its underscore in the accessor names getPrice_ago and setPrice_ago.
	 */
	public void setPrice_ago(double price_ago) {
		this.price_ago = price_ago;
	}
	public void setProductDetailURL(String productDetailURL) {
		this.productDetailURL = productDetailURL;
	}
	public String getProductDetailURL() {
		return productDetailURL;
	}
	public void setProductID(int productID) {
		this.productID = productID;
	}
	public int getProductID() {
		return productID;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductName() {
		return productName;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getType() {
		return type;
	}
}
