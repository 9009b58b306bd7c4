/*
 * Carries one disciple record for DescInfoRecordAdapter, which shows the nick and registration
 * time as given, the contribution as money and valid as one of two labels.
 */
package com.evritro.dqx.entity.been;

/**
 * One disciple record. Money is in fen.
 */
public class DescInfoItemBeen {
    private String nick;
    private String regTime;
    private boolean valid;
    /**
     * Whole fen in an int, formatted by NumberUtil.getMoneyNumber before 元 is appended.
     */
    private int contribution;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getContribution() {
        return contribution;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }
}
