/*
 * Reply listing recharge plans grouped by category: Gson walks Data, then records, then one list
 * of Plan per category key. A category list is null when its key is absent, so callers must
 * null-check each list before iterating it.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargePlansResponse extends BaseReponse {

	public class Data {
		@Expose
		@SerializedName("records")
		Records records;

		public Records getRecords() {
			return records;
		}

	}

	public class Records {
		@Expose
		@SerializedName("FULLTT")
		List<Plan> fullTalktime;

		@Expose
		@SerializedName("TOPUP")
		List<Plan> topup;

		@Expose
		@SerializedName("3G/4G")
		List<Plan> threeGFourG;

		@Expose
		@SerializedName("RATE CUTTER")
		List<Plan> rateCutter;

		@Expose
		@SerializedName("2G")
		List<Plan> twoG;

		@Expose
		@SerializedName("SMS")
		List<Plan> sms;

		@Expose
		@SerializedName("Romaing")
		List<Plan> roaming;

		@Expose
		@SerializedName("COMBO")
		List<Plan> combo;

		@Expose
		@SerializedName("FRC")
		List<Plan> frc;

		public List<Plan> getFullTalktime() {
			return fullTalktime;
		}

		public List<Plan> getTopup() {
			return topup;
		}

		public List<Plan> getThreeGFourG() {
			return threeGFourG;
		}

		public List<Plan> getRateCutter() {
			return rateCutter;
		}

		public List<Plan> getTwoG() {
			return twoG;
		}

		public List<Plan> getSms() {
			return sms;
		}

		public List<Plan> getRoaming() {
			return roaming;
		}

		public List<Plan> getCombo() {
			return combo;
		}

		public List<Plan> getFrc() {
			return frc;
		}

	}

	@Expose
	@SerializedName("Data")
	Data data;

	public Data getData() {
		return data;
	}

}
