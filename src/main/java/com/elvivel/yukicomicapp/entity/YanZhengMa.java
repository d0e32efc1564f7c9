/*
 * A state string plus nested data holding yzcode. Reading the code is getData().getYzcode(), and
 * data may be null.
 */
package com.elvivel.yukicomicapp.entity;

public class YanZhengMa {
    private String state;
    private YanZhengMaData data;

    public String getState() {
        return state;
    }

    public YanZhengMaData getData() {
        return data;
    }

    public static class YanZhengMaData {
        private String yzcode;

        public String getYzcode() {
            return yzcode;
        }
    }
}
