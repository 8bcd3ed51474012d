// Stand-in for the EaseUI module of the Hyphenate IM SDK (not served): members shown in chats.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.model.EaseMember;

import java.util.ArrayList;
import java.util.List;

public final class EaseGlobal {

    private EaseGlobal() {
    }

    public static List<EaseMember> memberList = new ArrayList<>();
}
