/*
 * Holds a status, a list of per-ad-type HomeAuditDetailInfo entries, and three URL or host
 * strings.
 */
package com.selrinia.selriniaIdiom.dto;

import java.util.List;

public class HomeAuditInfo {

    public int status;
    public List<HomeAuditDetailInfo> group;
    public String gameUrl;
    public String sharedUrl;
    public String apiHost;

}
