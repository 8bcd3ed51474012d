// Stand-in for the EaseUI module of the Hyphenate IM SDK (not served): a chat member's id and nickname.
package com.hyphenate.easeui.model;

public class EaseMember {

    public String member_hxid;
    public String member_nickname;
}
