/*
 * Plain holder that ShareUtils.share reads field by field and hands to the Umeng share call. The
 * setters only assign, so any field may still be null when it is read.
 */
package ralronix.com.sharelib;

import com.umeng.socialize.media.UMImage;

/**
 * What to share: title, text, picture and the page it links to.
 */
public class ShareModel {
	private String title;
	private String content;
	/**
	 * The picture is already in the SDK's own image type and is passed to the share call
	 * unchanged.
	 */
	private UMImage imageMedia;
	private String targetUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public UMImage getImageMedia() {
		return imageMedia;
	}

	public void setImageMedia(UMImage imageMedia) {
		this.imageMedia = imageMedia;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
