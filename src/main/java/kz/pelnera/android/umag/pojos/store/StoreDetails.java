/*
 * Holds descriptive data about a store, such as location, contacts, schedule, area and status
 * codes, filled from JSON keys that equal the field names. The class has no setters, so values
 * arrive only through reflection-based deserialization such as Gson's.
 */
package kz.pelnera.android.umag.pojos.store;

import com.google.gson.annotations.Expose;

import java.util.Date;

/**
 * Класс для описания подробного банка данных точки
 */
public class StoreDetails {
	/**
	 * Kept as text, exactly as received, rather than parsed into a number.
	 */
	@Expose
	private String salesCountLastWeek;
	@Expose
	private Long storeId;
	@Expose
	private StoreDetailsCity city;
	/**
	 * Boxed Integer and Boolean fields stay null when their keys are missing, so callers must
	 * check for null before unboxing.
	 */
	@Expose
	private Integer paymentStatus;
	@Expose
	private Integer type;
	@Expose
	private Integer additionalCashBox;
	@Expose
	private Integer classification;
	/**
	 * Primitive float, so a missing area reads as 0.
	 */
	@Expose
	private float area;
	@Expose
	private String map;
	@Expose
	private String phones;
	@Expose
	private String address;
	@Expose
	private String workSchedule;
	/**
	 * Parsed by the Gson instance's date handling, like uptimeDate; a missing key leaves null.
	 */
	@Expose
	private Date createTime;
	@Expose
	private String comment;
	@Expose
	private String uptime;
	@Expose
	private Date uptimeDate;
	@Expose
	private String contactName;
	@Expose
	private String contactSurname;
	@Expose
	private String contactPhone;
	@Expose
	private Boolean contactIsOwner;

	public Long getStoreId() {
		return storeId;
	}

	public StoreDetailsCity getCity() {
		return city;
	}

	public Integer getType() {
		return type;
	}

	public Integer getAdditionalCashBox() {
		return additionalCashBox;
	}

	public Integer getClassification() {
		return classification;
	}

	public float getArea() {
		return area;
	}

	public String getMap() {
		return map;
	}

	public String getPhones() {
		return phones;
	}

	public String getAddress() {
		return address;
	}

	public String getWorkSchedule() {
		return workSchedule;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getComment() {
		return comment;
	}

	public String getUptime() {
		return uptime;
	}

	public Date getUptimeDate() {
		return uptimeDate;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactSurname() {
		return contactSurname;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public Boolean getContactIsOwner() {
		return contactIsOwner;
	}

	public Integer getPaymentStatus() {
		return paymentStatus;
	}

	public String getSalesCountLastWeek() {
		return salesCountLastWeek;
	}
}
