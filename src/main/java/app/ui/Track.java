/*
 * Holds one track's four strings and flattens them into a Parcel. writeToParcel writes title, sol,
 * url and artiste in that order, and the Parcel constructor reads them back in the same order
 * through the public constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hymn recording: the list shows title and sol, the player streams url and shows artiste.
 */
public class Track implements Parcelable {
    public String title;
    public String sol;
    public String url;
    public String artiste;

    public Track(String title, String sol, String url, String artiste) {
        this.title = title;
        this.sol = sol;
        this.url = url;
        this.artiste = artiste;
    }

    protected Track(Parcel in) {
        // Java evaluates the arguments left to right, so these four reads must stay in the order
        // writeToParcel writes them.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            return new Track(in);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(sol);
        dest.writeString(url);
        dest.writeString(artiste);
    }
}
