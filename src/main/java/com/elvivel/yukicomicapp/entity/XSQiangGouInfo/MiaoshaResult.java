/*
 * Wrapper whose only field is a Miaoshadata instance, null until setData is called.
 */
package com.elvivel.yukicomicapp.entity.XSQiangGouInfo;

public class MiaoshaResult {

    private Miaoshadata data;

    public void setData(Miaoshadata data) {
        this.data = data;
    }

    public Miaoshadata getData() {
        return data;
    }

}
