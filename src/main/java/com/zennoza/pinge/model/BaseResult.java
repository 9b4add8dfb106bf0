/*
 * Holds a response's code and message as public strings read directly.
 */
package com.zennoza.pinge.model;

public class BaseResult {

    /**
     * code : 200
     * message : null
     */

    public String code;
    public String message;

}
