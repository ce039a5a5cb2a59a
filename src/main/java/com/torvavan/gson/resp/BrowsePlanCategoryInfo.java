/*
 * Gson fills each list from the key of the same name; a category absent from the reply leaves its
 * list null, so readers must check before iterating.
 */
package com.torvavan.gson.resp;

import java.util.List;

/**
 * The plans of one operator and circle, by category.
 */
public class BrowsePlanCategoryInfo {
    public List<BPRechInfo> listFullTTInfo;
    public List<BPRechInfo> listTopUpInfo;
    public List<BPRechInfo> list2GInfo;
    public List<BPRechInfo> list3G4GInfo;
    public List<BPRechInfo> listSMSInfo;
    public List<BPRechInfo> listRoamingInfo;
    public List<BPRechInfo> listComboInfo;
    public List<BPRechInfo> listFRCInfo;
}
