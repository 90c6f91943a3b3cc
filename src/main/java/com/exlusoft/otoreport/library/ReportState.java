package com.exlusoft.otoreport.library;

/**
 * The member's profile as the backend reports it. A new ReportState() is the empty state: every
 * getter returns "".
 */
public class ReportState {
    private final String memberId, name, balance, commission, points, marqueeFormat, filterKey, title, subtitle;

    public ReportState() {
        this("", "", "", "", "", "", "", "", "");
    }

    public ReportState(String memberId, String name, String balance, String commission, String points,
                       String marqueeFormat, String filterKey, String title, String subtitle) {
        this.memberId = memberId;
        this.name = name;
        this.balance = balance;
        this.commission = commission;
        this.points = points;
        this.marqueeFormat = marqueeFormat;
        this.filterKey = filterKey;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getMemberId() { return memberId; }

    public String getName() { return name; }

    public String getBalance() { return balance; }

    public String getCommission() { return commission; }

    public String getPoints() { return points; }

    public String getMarqueeFormat() { return marqueeFormat; }

    public String getFilterKey() { return filterKey; }

    /** The filter key under the name the second grid reads it by. */
    public String getFilter() { return filterKey; }

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }
}
