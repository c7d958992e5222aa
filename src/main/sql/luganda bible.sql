-- Main sample database (asset "luganda bible.SQLite3").
-- All verse texts are short original summaries, not quotations from any translation.
BEGIN;

CREATE TABLE books (book_number INTEGER, short_name TEXT, long_name TEXT);

INSERT INTO books (book_number, short_name, long_name) VALUES
 (10,'Gen','Genesis'),(20,'Exod','Exodus'),(30,'Lev','Leviticus'),(40,'Num','Numbers'),
 (50,'Deut','Deuteronomy'),(60,'Josh','Joshua'),(70,'Judg','Judges'),(80,'Ruth','Ruth'),
 (90,'1Sam','1 Samuel'),(100,'2Sam','2 Samuel'),(110,'1Kgs','1 Kings'),(120,'2Kgs','2 Kings'),
 (130,'1Chr','1 Chronicles'),(140,'2Chr','2 Chronicles'),(150,'Ezra','Ezra'),(160,'Neh','Nehemiah'),
 (190,'Esth','Esther'),(220,'Job','Job'),(230,'Ps','Psalms'),(240,'Prov','Proverbs'),
 (250,'Eccl','Ecclesiastes'),(260,'Song','Song of Songs'),(290,'Isa','Isaiah'),(300,'Jer','Jeremiah'),
 (310,'Lam','Lamentations'),(330,'Ezek','Ezekiel'),(340,'Dan','Daniel'),(350,'Hos','Hosea'),
 (360,'Joel','Joel'),(370,'Amos','Amos'),(380,'Obad','Obadiah'),(390,'Jonah','Jonah'),
 (400,'Mic','Micah'),(410,'Nah','Nahum'),(420,'Hab','Habakkuk'),(430,'Zeph','Zephaniah'),
 (440,'Hag','Haggai'),(450,'Zech','Zechariah'),(460,'Mal','Malachi'),
 (470,'Matt','Matthew'),(480,'Mark','Mark'),(490,'Luke','Luke'),(500,'John','John'),
 (510,'Acts','Acts'),(520,'Rom','Romans'),(530,'1Cor','1 Corinthians'),(540,'2Cor','2 Corinthians'),
 (550,'Gal','Galatians'),(560,'Eph','Ephesians'),(570,'Phil','Philippians'),(580,'Col','Colossians'),
 (590,'1Thess','1 Thessalonians'),(600,'2Thess','2 Thessalonians'),(610,'1Tim','1 Timothy'),
 (620,'2Tim','2 Timothy'),(630,'Titus','Titus'),(640,'Phlm','Philemon'),(650,'Heb','Hebrews'),
 (660,'Jas','James'),(670,'1Pet','1 Peter'),(680,'2Pet','2 Peter'),(690,'1John','1 John'),
 (700,'2John','2 John'),(710,'3John','3 John'),(720,'Jude','Jude'),(730,'Rev','Revelation');

CREATE TABLE verses (book_number INTEGER, chapter INTEGER, verse INTEGER, text TEXT, highlight TEXT DEFAULT 'none');

-- highlight is left out so every row gets the default 'none'.
INSERT INTO verses (book_number, chapter, verse, text) VALUES
 (10,1,1,'<e>The Making of the World</e>At the very start God brought the heavens and the earth into being.'),
 (10,1,2,'The young earth was shapeless and dark, yet the Spirit of God was already present over the deep.'),
 (10,1,3,'God spoke, and light[1] appeared where there had been only darkness.'),
 (10,1,4,'God was pleased with the light and drew a line between it and the darkness.'),
 (10,1,5,'God named the light day and the darkness night, and the first day ended.'),

 (80,1,1,'<e>A Family Leaves Bethlehem</e>During a famine a man from Bethlehem moved his wife and two sons to Moab.'),
 (80,1,2,'The man was Elimelech, his wife was Naomi, and their two sons settled in Moab with them.'),
 (80,1,3,'Elimelech died, leaving Naomi alone with her two sons in a foreign land.'),
 (80,1,4,'The sons married Moabite women named Orpah and Ruth and lived there about ten years.'),
 (80,2,1,'Naomi had a wealthy relative named Boaz from the family of her late husband.'),
 (80,2,2,'Ruth asked Naomi for leave to gather leftover grain in the fields, and Naomi agreed.'),
 (80,2,3,'Ruth gleaned behind the harvesters and happened to work in a field owned by Boaz.'),
 (80,3,1,'Naomi wanted to find Ruth a secure home where she would be well cared for.'),
 (80,3,2,'Naomi reminded Ruth that Boaz would be winnowing barley at the threshing floor that night.'),
 (80,3,3,'Naomi told Ruth to wash, dress well, and go quietly down to the threshing floor.'),
 (80,4,1,'Boaz sat at the town gate and called the closer relative to sit with him.'),
 (80,4,2,'Boaz gathered ten elders of the town to sit there as witnesses.'),
 (80,4,3,'Boaz explained that Naomi was selling the land that had belonged to Elimelech.'),
 (80,4,4,'Boaz offered the relative the first right to redeem the land before the witnesses.'),

 (230,23,1,'Because the Lord cares for me like a shepherd, I lack nothing I truly need.'),
 (230,23,2,'Like a good shepherd he gives me rest on fresh grass and brings me to peaceful streams.'),
 (230,23,3,'He renews my inner life and steers me in honest ways that bring honor to him.'),
 (230,23,4,'Even walking through a deep dark valley I fear nothing, since he stays beside me.'),
 (230,23,5,'He sets out a feast for me in front of my enemies and honors me richly.'),
 (230,23,6,'His goodness and love will stay with me all my life, and I will live with my shepherd forever.'),

 (500,3,1,'<e>Jesus Talks with Nicodemus</e>Nicodemus, a Pharisee and a leader among the Jews, came to see Jesus.'),
 (500,3,2,'He came at night and said the signs Jesus did showed that God was with him.'),
 (500,3,3,'Jesus answered that nobody can see the kingdom of God without being born anew.'),
 (500,3,4,'Nicodemus asked how a grown man could possibly be born a second time.'),
 (500,3,5,'Jesus said that entering the kingdom of God requires birth of water and the Spirit.'),
 (500,3,14,'As Moses raised the bronze snake in the desert, the Son of Man must be lifted up.'),
 (500,3,15,'Everyone who trusts in him will receive a life that never ends.'),
 (500,3,16,'Because he loved the worldⓐ greatly, God sent his only Son so that believers gain everlasting life.'),
 (500,3,17,'The Son came into the world to rescue people, not to pass judgment against them.'),
 (500,3,18,'Whoever trusts the Son escapes judgment, but whoever refuses him already stands judged.'),

 (520,8,1,'People united with Christ Jesus are no longer under any sentence of condemnation.'),
 (520,8,2,'The life-giving Spirit in Christ has set us free from the power of sin and death.'),
 (520,8,3,'What the law could not achieve, God did by sending his own Son to deal with sin.'),
 (520,8,4,'So the just demands of the law are met in us who live by the Spirit.'),
 (520,8,28,'In every situation God is at work to bring good to the people who love him.'),

 (690,4,7,'Friends, we should keep loving one another, because all true love has its source in God.'),
 (690,4,8,'A person without love does not really know God, for love is his very nature.'),
 (690,4,9,'God made his love plain by sending his only Son into the world to give us life.'),
 (690,4,10,'Love begins with God, who loved us first and sent his Son to take away our sins.'),
 (690,4,11,'Because God loved us so greatly, we also should love the people around us.'),
 (690,4,12,'Nobody has ever seen God, yet when we love each other he lives in us fully.');

-- Every other chapter that chpaters.txt offers gets one sample verse, so that each chapter opens.
WITH RECURSIVE chapter_counts(book_number, chapters) AS (VALUES
 (10,50),(20,40),(30,27),(40,36),(50,34),(60,24),(70,21),(80,4),(90,31),(100,24),(110,22),
 (120,25),(130,29),(140,36),(150,10),(160,13),(190,10),(220,42),(230,150),(240,31),(250,12),(260,8),
 (290,66),(300,52),(310,5),(330,48),(340,12),(350,14),(360,3),(370,9),(380,1),(390,4),(400,7),
 (410,3),(420,3),(430,3),(440,2),(450,14),(460,4),(470,28),(480,16),(490,24),(500,21),(510,28),
 (520,16),(530,16),(540,13),(550,6),(560,6),(570,4),(580,4),(590,5),(600,3),(610,6),(620,4),
 (630,3),(640,1),(650,13),(660,5),(670,5),(680,3),(690,5),(700,1),(710,1),(720,1),(730,22)),
 chapters(book_number, chapter, chapters) AS (
  SELECT book_number, 1, chapters FROM chapter_counts
  UNION ALL SELECT book_number, chapter + 1, chapters FROM chapters WHERE chapter < chapters)
INSERT INTO verses (book_number, chapter, verse, text)
SELECT book_number, chapter, 1, 'Sample text: this chapter has no verses in the sample data.' FROM chapters AS c
WHERE NOT EXISTS (SELECT 1 FROM verses AS v WHERE v.book_number = c.book_number AND v.chapter = c.chapter)
ORDER BY book_number, chapter;

COMMIT;
