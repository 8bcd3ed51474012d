/*
 * Package-private interface that declares no members, so it is visible only inside this package.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

interface SubscribedListExtra {
}
