/*
 * Stand-in for the U8 SDK's role record (the real SDK can't be had here): it keeps what the game
 * sets, in order, so that the SDK stand-in can log it.
 */
package com.u8.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserExtraData {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void setDataType(int dataType) { values.put("dataType", dataType); }
	public void setMoneyNum(int moneyNum) { values.put("moneyNum", moneyNum); }
	public void setRoleCreateTime(long roleCreateTime) { values.put("roleCreateTime", roleCreateTime); }
	public void setRoleID(String roleID) { values.put("roleID", roleID); }
	public void setRoleName(String roleName) { values.put("roleName", roleName); }
	public void setRoleLevel(String roleLevel) { values.put("roleLevel", roleLevel); }
	public void setRoleLevelUpTime(long roleLevelUpTime) { values.put("roleLevelUpTime", roleLevelUpTime); }
	public void setServerID(int serverID) { values.put("serverID", serverID); }
	public void setServerName(String serverName) { values.put("serverName", serverName); }

	@Override
	public String toString() {
		return values.toString();
	}
}
