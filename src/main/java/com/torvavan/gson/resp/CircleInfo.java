/*
 * One circle as code and display name, filled by Gson from keys of the same names.
 */
package com.torvavan.gson.resp;

public class CircleInfo {
    public String CircleCode;
    public String CircleName;
}
