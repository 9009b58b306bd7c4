/*
 * Holds the parsed user profile: identity fields, money figures and disciple counts, plus the
 * invite code and share link. Plain getters and setters let a JSON mapper fill it from the data
 * field of the user info answer, with no checks or conversion.
 */
package com.evritro.dqx.entity.been;

/**
 * The user's data. Money is in fen; phone and shifuId are empty while unset.
 */
public class QxzUserBeen {
    private String nick;
    private String level;
    private String phone;
    private String shifuId;
    /**
     * todayEarn, balance and withdraw are whole fen in an int, so 1234 stands for 12.34 yuan; the
     * int limit of 2147483647 fen is about 21.47 million yuan.
     */
    private int todayEarn;
    private int balance;
    private int withdraw;
    /**
     * Counts are plain ints returned unchanged; one the answer leaves out stays 0.
     */
    private int validDescCount;
    private int totalDescCount;
    private int descDescCount;
    /**
     * inviteCode and shareLink also appear in DescInfoBeen; this copy comes from the user info
     * answer and is filled separately.
     */
    private String inviteCode;
    private String shareLink;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShifuId() {
        return shifuId;
    }

    public void setShifuId(String shifuId) {
        this.shifuId = shifuId;
    }

    public int getTodayEarn() {
        return todayEarn;
    }

    public void setTodayEarn(int todayEarn) {
        this.todayEarn = todayEarn;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(int withdraw) {
        this.withdraw = withdraw;
    }

    public int getValidDescCount() {
        return validDescCount;
    }

    public void setValidDescCount(int validDescCount) {
        this.validDescCount = validDescCount;
    }

    public int getTotalDescCount() {
        return totalDescCount;
    }

    public void setTotalDescCount(int totalDescCount) {
        this.totalDescCount = totalDescCount;
    }

    public int getDescDescCount() {
        return descDescCount;
    }

    public void setDescDescCount(int descDescCount) {
        this.descDescCount = descDescCount;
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
}
