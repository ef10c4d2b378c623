/*
 * Holds the staff and tracking details for one transport route: driver, conductor and attendant
 * names, numbers, images and show flags, plus vehicle and GPS identifiers. It stores and returns
 * each value unchanged and performs no checks. It is serializable, with every field included.
 */
package schooldata;

import java.io.Serializable;

/**
 * A transport route with its driver, conductor, attendant and GPS details.
 */
public class Route implements Serializable {

	String driverNo;
	String driverName;
	/**
	 * The show flags default to false, so none of the three staff entries is marked visible until
	 * its setter is called with true.
	 */
	boolean showDriver;
	String conductorName;
	String conductorNo;
	boolean showConductor;
	String attendantName;
	String attendNo;
	boolean showAttendant;
	String empImageAttendant;
	String empImageConductor;
	String empImageDriver;
	/**
	 * The vehicle number is stored as text. StudentInfo keeps a similar value under vehicleNo, and
	 * nothing in either class copies one into the other.
	 */
	String vehicleNumber;
	String gpsId;
	String gpsImei;
	/**
	 * The GPS password is held as a plain String. The field is not transient, so it is written out
	 * whenever a Route is serialized.
	 */
	String gpsPwd;

	public String getDriverNo() {
		return driverNo;
	}

	public void setDriverNo(String driverNo) {
		this.driverNo = driverNo;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	/**
	 * This boolean getter uses the get prefix. JavaBeans introspection accepts getX as well as isX
	 * for a boolean property, so the property name stays showDriver, the same as in StudentInfo,
	 * which uses isShowDriver.
	 */
	public boolean getShowDriver() {
		return showDriver;
	}

	public void setShowDriver(boolean showDriver) {
		this.showDriver = showDriver;
	}

	public String getConductorName() {
		return conductorName;
	}

	public void setConductorName(String conductorName) {
		this.conductorName = conductorName;
	}

	public String getConductorNo() {
		return conductorNo;
	}

	public void setConductorNo(String conductorNo) {
		this.conductorNo = conductorNo;
	}

	public boolean getShowConductor() {
		return showConductor;
	}

	public void setShowConductor(boolean showConductor) {
		this.showConductor = showConductor;
	}

	public String getAttendantName() {
		return attendantName;
	}

	public void setAttendantName(String attendantName) {
		this.attendantName = attendantName;
	}

	public String getAttendNo() {
		return attendNo;
	}

	public void setAttendNo(String attendNo) {
		this.attendNo = attendNo;
	}

	public boolean getShowAttendant() {
		return showAttendant;
	}

	public void setShowAttendant(boolean showAttendant) {
		this.showAttendant = showAttendant;
	}

	public String getEmpImageAttendant() {
		return empImageAttendant;
	}

	public void setEmpImageAttendant(String empImageAttendant) {
		this.empImageAttendant = empImageAttendant;
	}

	public String getEmpImageConductor() {
		return empImageConductor;
	}

	public void setEmpImageConductor(String empImageConductor) {
		this.empImageConductor = empImageConductor;
	}

	public String getEmpImageDriver() {
		return empImageDriver;
	}

	public void setEmpImageDriver(String empImageDriver) {
		this.empImageDriver = empImageDriver;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public String getGpsId() {
		return gpsId;
	}

	public void setGpsId(String gpsId) {
		this.gpsId = gpsId;
	}

	public String getGpsImei() {
		return gpsImei;
	}

	public void setGpsImei(String gpsImei) {
		this.gpsImei = gpsImei;
	}

	public String getGpsPwd() {
		return gpsPwd;
	}

	public void setGpsPwd(String gpsPwd) {
		this.gpsPwd = gpsPwd;
	}
}
