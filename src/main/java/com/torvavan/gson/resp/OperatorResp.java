/*
 * Reply listing operators, beside the status and message inherited from CommonResp.
 */
package com.torvavan.gson.resp;

import java.util.List;

public class OperatorResp extends CommonResp {
    public List<OperatorInfo> listOperatorInfo;
}
