// Stand-in for the WeChat open SDK's SendAuth (com.tencent.mm.opensdk.modelmsg), which is not served
// here: an authorization request and the response that carries its code.
package com.tencent.mm.opensdk.modelmsg;

/**
 * An authorization request to WeChat and its response.
 */
public class SendAuth {

    /**
     * What the app asks WeChat to authorize.
     */
    public static class Req {
        public String scope;
        public String state;
    }

    /**
     * WeChat's answer: errCode 0 with an authorization code, and the request's state.
     */
    public static class Resp {
        public int errCode;
        public String code;
        public String state;
    }
}
