/*
 * Holds one doctor search result, mapped from JSON through Gson field annotations, plus a searchId
 * that is set through the constructor or setter. It implements Parcelable so a result can be
 * written to a Parcel and rebuilt from it. writeToParcel writes all twelve fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The nested qualification, photo and phone types come from DoctorSearchResponseModel.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmevio.insurance.HealthServices.model.DoctorSearchResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DoctorNetworkItem implements Parcelable {
    @SerializedName("DoctorName")
    @Expose
    private String DoctorName;
    @SerializedName("City")
    @Expose
    private String City;
    @SerializedName("Country")
    @Expose
    private String Country;
    @SerializedName("Locality")
    @Expose
    private String Locality;
    @SerializedName("ConsultationFees")
    @Expose
    private int  ConsultationFees;
    @SerializedName("Qualifications")
    @Expose
    private List<DoctorSearchResponseModel.Qualification> Qualifications;
    @SerializedName("Photos")
    @Expose
    private List<DoctorSearchResponseModel.Photo> Photos;
    @SerializedName("Lattitude")
    @Expose
    private String  Lattitude;
    @SerializedName("Longitude")
    @Expose
    private String  Longitude;
    @SerializedName("VnNumbers")
    @Expose
    private DoctorSearchResponseModel.VnNumbers VnNumbers;
    /**
     * The JSON key Id is exposed through getDoctorId and setDoctorId rather than through an
     * accessor named after the field.
     */
    @SerializedName("Id")
    @Expose
    private int  Id;
    private int searchId;
    public DoctorNetworkItem(String DoctorName, String City, String Country, String Locality,int ConsultationFees, List<DoctorSearchResponseModel.Qualification> Qualifications, List<DoctorSearchResponseModel.Photo> Photos, String Lattitude, String Longitude, DoctorSearchResponseModel.VnNumbers VnNumbers, int Id, int searchId) {
        this.DoctorName = DoctorName;
        this.City = City;
        this.Country = Country;
        this.Locality = Locality;
        this.ConsultationFees = ConsultationFees;
        this.Qualifications = Qualifications;
        this.Photos = Photos;
        this.Lattitude = Lattitude;
        this.Longitude = Longitude;
        this.VnNumbers = VnNumbers;
        this.Id = Id;
        this.searchId = searchId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two reads, for example
     * Id and searchId, would silently exchange their values, since both are ints.
     */
    protected DoctorNetworkItem(Parcel in) {
        DoctorName = in.readString();
        City = in.readString();
        Country = in.readString();
        Locality = in.readString();
        ConsultationFees = in.readInt();
        // Fresh lists are created because readList fills an existing list passed to it instead of
        // returning a new one.
        Qualifications = new ArrayList<>();
        in.readList(Qualifications, null);
        Photos = new ArrayList<>();
        in.readList(Photos, null);
        Lattitude = in.readString();
        Longitude = in.readString();
        // The cast holds because writeToParcel stored this value with writeSerializable, which
        // requires VnNumbers to be Serializable.
        VnNumbers = (DoctorSearchResponseModel.VnNumbers) in.readSerializable();
        Id=in.readInt();
        searchId = in.readInt();
    }

    /**
     * Android rebuilds instances from a Parcel through this static field. createFromParcel
     * delegates to the Parcel constructor, and newArray supplies typed arrays.
     */
    public static final Creator<DoctorNetworkItem> CREATOR = new Creator<DoctorNetworkItem>() {
        @Override
        public DoctorNetworkItem createFromParcel(Parcel in) {
            return new DoctorNetworkItem(in);
        }

        @Override
        public DoctorNetworkItem[] newArray(int size) {
            return new DoctorNetworkItem[size];
        }
    };

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String DoctorName) {
        this.DoctorName = DoctorName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getLocality() {
        return Locality;
    }

    public void setLocality(String Locality) {
        this.Locality = Locality;
    }

    public int getConsultationFees() {
        return ConsultationFees;
    }

    public void setConsultationFees(int ConsultationFees) {
        this.ConsultationFees = ConsultationFees;
    }

    public List<DoctorSearchResponseModel.Qualification> getQualifications() {
        return Qualifications;
    }

    public void setQualifications(List<DoctorSearchResponseModel.Qualification> Qualifications) {
        this.Qualifications = Qualifications;
    }

    public List<DoctorSearchResponseModel.Photo> getPhotos() {
        return Photos;
    }

    public void setPhotos(List<DoctorSearchResponseModel.Photo> Photos) {
        this.Photos = Photos;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String Lattitude) {
        this.Lattitude = Lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public DoctorSearchResponseModel.VnNumbers getVnNumbers() {
        return VnNumbers;
    }

    public void setVnNumbers(DoctorSearchResponseModel.VnNumbers VnNumbers) {
        this.VnNumbers = VnNumbers;
    }

    public int getDoctorId() {
        return Id;
    }

    public void setDoctorId(int doctorId) {
        Id = doctorId;
    }

    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor follows. Any new field must be added
     * at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DoctorName);
        dest.writeString(City);
        dest.writeString(Country);
        dest.writeString(Locality);
        dest.writeInt(ConsultationFees);
        dest.writeList(Qualifications);
        dest.writeList(Photos);
        dest.writeString(Lattitude);
        dest.writeString(Longitude);
        dest.writeSerializable(VnNumbers);
        dest.writeInt(Id);
        dest.writeInt(searchId);
    }

}
