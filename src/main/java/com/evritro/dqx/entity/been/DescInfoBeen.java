/*
 * Holds the parsed disciple summary: a list of records plus counts, income and share figures, with
 * plain getters and setters for a JSON mapper to fill and DescDetailFragment to read. Amounts are
 * int fen, which the screen formats with NumberUtil.getMoneyNumber before showing.
 */
package com.evritro.dqx.entity.been;

import java.util.List;

/**
 * The disciples' records and figures. Money is in fen.
 */
public class DescInfoBeen {
    /**
     * One record per disciple, listed by DescInfoRecordAdapter; null until set.
     */
    private List<DescInfoItemBeen> items;
    /**
     * The int counts are shown by appending them to empty text; an unset count reads as 0.
     */
    private int totalDesc;
    private int validDesc;
    private int descDescCount;
    /**
     * Income in fen; besides its own view, it is the amount drawn on the income share picture.
     */
    private int descIncome;
    private int todayDescNum;
    private String level;
    /**
     * Shown in two views; copyCode copies it from the first.
     */
    private String inviteCode;
    /**
     * When non-empty it is encoded once as the QR bitmap, and both share dialogs receive it.
     */
    private String shareLink;
    /**
     * In fen; shown with 元 appended and passed that way to the type-2 share dialog.
     */
    private int shareMoney;

    public List<DescInfoItemBeen> getItems() {
        return items;
    }

    public void setItems(List<DescInfoItemBeen> items) {
        this.items = items;
    }

    public int getTotalDesc() {
        return totalDesc;
    }

    public void setTotalDesc(int totalDesc) {
        this.totalDesc = totalDesc;
    }

    public int getValidDesc() {
        return validDesc;
    }

    public void setValidDesc(int validDesc) {
        this.validDesc = validDesc;
    }

    public int getDescDescCount() {
        return descDescCount;
    }

    public void setDescDescCount(int descDescCount) {
        this.descDescCount = descDescCount;
    }

    public int getDescIncome() {
        return descIncome;
    }

    public void setDescIncome(int descIncome) {
        this.descIncome = descIncome;
    }

    public int getTodayDescNum() {
        return todayDescNum;
    }

    public void setTodayDescNum(int todayDescNum) {
        this.todayDescNum = todayDescNum;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public int getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(int shareMoney) {
        this.shareMoney = shareMoney;
    }
}
