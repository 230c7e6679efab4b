package com.rensavo.loop.maker.tap.greendao;

import java.io.Serializable;

/**
 * Row of the LANG_OFFILINE table, keyed by its expression.
 */
public class LangOffiline implements Serializable {
    private static final long serialVersionUID = 2L;

    private long time;
    private String expr;
    private String result;
    private int type;

    public LangOffiline() {
    }

    public LangOffiline(long time, String expr, String result, int type) {
        this.time = time;
        this.expr = expr;
        this.result = result;
        this.type = type;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getExpr() {
        return this.expr;
    }

    public void setExpr(String expr) {
        this.expr = expr;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
