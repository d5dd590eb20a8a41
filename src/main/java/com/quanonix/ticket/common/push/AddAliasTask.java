/*
 * Runnable that PushManager posts to its worker thread; it binds an alias of the given type
 * through the Umeng PushAgent and prints any exception instead of throwing.
 */
package com.quanonix.ticket.common.push;

import com.umeng.message.PushAgent;

class AddAliasTask implements Runnable {
	final PushManager owner;
	final String alias;
	final String aliasType;
	
	AddAliasTask(PushManager owner, String alias, String aliasType) {
		this.owner = owner;
		this.alias = alias;
		this.aliasType = aliasType;
	}
	
	@Override
	public void run() {
		try {
			PushAgent pushAgent = PushAgent.getInstance(owner.context);
			pushAgent.addAlias(alias, aliasType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
