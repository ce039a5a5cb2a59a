/*
 * A mobile plan's price, description and validity, as Gson fills them from the reply.
 */
package com.torvavan.gson.resp;

import java.io.Serializable;

/**
 * One mobile plan; handed to the plan tabs inside their arguments, so it is Serializable.
 */
public class BPRechInfo implements Serializable {
    public String rs;
    public String desc;
    public String validity;
}
